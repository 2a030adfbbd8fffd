-- Stand-in data for the framework host of the example: sample labels in two locales.
MERGE INTO CORE_LABEL (ID, LOCALE_XD, NAME, SHORT_NAME1, SHORT_NAME2) KEY (ID, LOCALE_XD) VALUES
    ('userId', 'ko_KR', '사용자 ID', '사용자', 'ID'),
    ('userId', 'en_US', 'User ID', 'User', 'ID'),
    ('userName', 'ko_KR', '사용자 이름', '이름', NULL),
    ('userName', 'en_US', 'User name', 'Name', NULL),
    ('save', 'ko_KR', '저장', NULL, NULL),
    ('save', 'en_US', 'Save', NULL, NULL);
