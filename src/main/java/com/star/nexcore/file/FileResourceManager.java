package com.star.nexcore.file;

import nexcore.framework.core.util.BaseUtils;

/**
 * 파일 업로드 관련 설정을 제공한다.
 */
public class FileResourceManager {

	/**
	 * 설정의 file.upload.encoding 값을 반환한다.
	 */
	public static String getFileUploadEncoding() {
		return BaseUtils.getConfiguration("file.upload.encoding");
	}
}
