/*
 * Exercises BaseUtils against the configured codes, messages, parameters and settings: code lookup
 * and filtering, locale fallbacks, delayed execution, small helpers and the login check. The
 * expected values depend on that configured data, so changing its entries changes these results.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import com.star.nexcore.user.StarUserInfo;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;

import nexcore.framework.core.data.OnlineContext;

import org.junit.jupiter.api.Test;

class BaseUtilsTest
{
    @Test
    void codesFromCodeFile()
    {
        assertEquals("기본", BaseUtils.getCodeValue("CSTA99001", "01"));
        // getTheme(null) falls back to code 01 of group CSTA99001.
        assertEquals(BaseUtils.getCodeValue("CSTA99001", "01"), BaseUtils.getTheme(null));
        assertEquals("어두운 테마", BaseUtils.getTheme("02"));
        assertEquals("Locked", BaseUtils.getCode("CSTA99002", "L").getValue(Locale.US));
        // A locale with no value of its own yields the Korean value rather than null.
        assertEquals("탈퇴", BaseUtils.getCode("CSTA99002", "W").getValue(Locale.ENGLISH));
        assertArrayEquals(new String[] {"A", "L", "W"}, BaseUtils.getCodeIds("CSTA99002"));
        // The filtered form takes a position and a value: position 1 with "N" leaves only L and W,
        // in the same order as the full list.
        assertArrayEquals(new String[] {"L", "W"}, BaseUtils.getCodeIds("CSTA99002", 1, "N"));
        assertEquals("02", BaseUtils.getCodes("CSTA99001", 0, "dark").get(0).getId());
        // A filter that matches nothing gives an empty list, whereas an unknown group gives null.
        assertEquals(0, BaseUtils.getCodes("CSTA99001", 5, "dark").size());
        assertEquals("WITHDRAWN", BaseUtils.getCodeXd("CSTA99002", "W"));
        assertTrue(BaseUtils.compareCode("CSTA99002", "A", "정상"));
        // compareCode matches against the Korean value, so the English "Active" does not count.
        assertFalse(BaseUtils.compareCode("CSTA99002", "A", "Active"));
        assertNull(BaseUtils.getCodes("NONE"));
        assertNull(BaseUtils.getCode("CSTA99002", "X"));
    }

    @Test
    void messagesAndParametersByLocale()
    {
        assertEquals("Hello, Kim.", BaseUtils.getMessage("MSG0001", Locale.US, new Object[] {"Kim"}));
        assertEquals("Kim님, 안녕하세요.", BaseUtils.getMessage("MSG0001", new Object[] {"Kim"}));
        // MSG0002 comes back in Korean even for Locale.US, and 1234 is written with a grouping
        // comma.
        assertEquals("1,234건을 저장했습니다.", BaseUtils.getMessage("MSG0002", Locale.US, new Object[] {1234}));
        assertNull(BaseUtils.getMessage("NONE"));
        // The group comes first and the key second; swapping them finds nothing and gives null.
        assertEquals("20", BaseUtils.getParameter("page", "size"));
        assertNull(BaseUtils.getParameter("size", "page"));
        assertEquals("MM/dd/yyyy", BaseUtils.getLocaledParameter("date.format", Locale.US));
        assertEquals("yyyy.MM.dd", BaseUtils.getLocaledParameter("date.format"));
        assertEquals("KRW", BaseUtils.getLocaledParameter("currency", Locale.US));
    }

    @Test
    void invokeLaterRunsAfterDelayOnAnotherThread() throws Exception
    {
        // The task hands back its own thread through the future. get waits at most five seconds,
        // so a task that never runs fails the test instead of hanging it.
        CompletableFuture<Thread> ran = new CompletableFuture<Thread>();
        long start = System.nanoTime();
        BaseUtils.invokeLater(200, () -> ran.complete(Thread.currentThread()));
        assertNotSame(Thread.currentThread(), ran.get(5, TimeUnit.SECONDS));
        // 200 ms is only a lower bound; nothing limits how late the task may run.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(200));
    }

    @Test
    void helperRules()
    {
        assertEquals(Locale.KOREA, BaseUtils.asLocale("ko_KR"));
        assertEquals(new Locale("en"), BaseUtils.asLocale("en"));
        assertEquals(new Locale("en", "US", "POSIX"), BaseUtils.asLocale(new String[] {"en", "US", "POSIX"}));
        // An empty string gives null rather than a locale with an empty language.
        assertNull(BaseUtils.asLocale(""));
        // Items are trimmed and empty ones dropped, so " a,,b " gives a and b.
        assertEquals(Arrays.asList("a", "b"), BaseUtils.asCollectionByComma(" a,,b "));
        // Copies 3 bytes from offset 1; the slot past the end of the source stays 0.
        assertArrayEquals(new byte[] {2, 3, 0}, BaseUtils.copyByteArray(new byte[] {1, 2, 3}, 1, 3));
        Exception root = new IllegalStateException("root");
        assertSame(root, BaseUtils.getRootCause(new RuntimeException(new Exception(root))));
        assertSame(root, BaseUtils.getRootCause(root));
        assertSame(BaseUtils.getCache("t"), BaseUtils.getCache("t"));
        assertEquals(BaseUtils.getConfiguration("was.instance.id"), BaseUtils.getWasInstance(null).getId());
        assertTrue(BaseUtils.isDevelopmentMode());
        assertThrows(NamingException.class, () -> BaseUtils.getRemoteEjbHome(null, "ejb/None", Object.class));
    }

    @Test
    void isLoginNeedsARealId()
    {
        assertFalse(BaseUtils.isLogin(new OnlineContext(null, null, null, null, null)));
        // Only a real id counts: null, empty and "anonymous" all give false, and just "kim" gives
        // true.
        for (String id : new String[] {null, "", "anonymous", "kim"})
        {
            StarUserInfo user = new StarUserInfo();
            user.set("id", id);
            assertEquals("kim".equals(id), BaseUtils.isLogin(new OnlineContext(null, user, null, null, null)), id);
        }
    }
}
