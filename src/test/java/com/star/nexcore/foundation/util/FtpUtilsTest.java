/*
 * Runs one end-to-end FTP session against an embedded Apache FtpServer bound to loopback. It
 * drives FtpUtils through login, upload, failing transfers, directory changes, listing, download
 * from a second session, delete and logout. The user's home folder lives under the JUnit temp
 * folder, so uploads and deletes are checked directly on disk. After the server stops, a port that
 * was just freed is used to check how a refused connection is reported.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Random;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FtpUtilsTest {
    @TempDir
    Path dir;

    @Test
    void sessionAgainstLocalServer() throws Exception {
        Files.createDirectories(dir.resolve("home/in"));
        BaseUser user = new BaseUser();
        user.setName("u");
        user.setPassword("p");
        user.setHomeDirectory(dir.resolve("home").toString());
        // Write permission is needed for both the upload and the later remove to succeed.
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        FtpServerFactory sf = new FtpServerFactory();
        sf.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        sf.getUserManager().save(user);
        ListenerFactory lf = new ListenerFactory();
        lf.setServerAddress("127.0.0.1");
        // Port 0 lets the system pick a free port, and the real one is read from the listener once
        // the server has started.
        lf.setPort(0);
        Listener listener = lf.createListener();
        sf.addListener("default", listener);
        FtpServer server = sf.createServer();
        server.start();
        try {
            FtpUtils ftp = new FtpUtils("127.0.0.1", listener.getPort(), "u", "p", "UTF-8");
            assertTrue(ftp.login("u", "p"));
            byte[] data = new byte[3000];
            new Random(1).nextBytes(data);
            // Planting a CR LF pair makes the byte comparison fail if the transfer changed line
            // endings, so this also checks that binary mode is used.
            data[10] = '\r';
            data[11] = '\n';
            Files.write(dir.resolve("up.bin"), data);
            ftp.put(dir.resolve("up.bin").toString(), "/in");
            assertArrayEquals(data, Files.readAllBytes(dir.resolve("home/in/up.bin")));
            // Each of these three calls must throw: a missing remote folder for put, a missing
            // local file for put, and a missing remote folder for cd.
            assertThrows(Exception.class, () -> ftp.put(dir.resolve("up.bin").toString(), "/none"));
            assertThrows(Exception.class, () -> ftp.put(dir.resolve("none.bin").toString(), "/in"));
            assertThrows(Exception.class, () -> ftp.cd("/none"));
            ftp.cd("/");
            // At the root only the folder in exists, because the upload went into /in.
            FTPFile[] files = ftp.list();
            assertEquals(1, files.length);
            assertEquals("in", files[0].getName());
            ftp.cd("in");
            // A second session starts at the home folder, so in/up.bin resolves from there, and
            // the local down folder does not exist yet, so get has to create it.
            FtpUtils fresh = new FtpUtils("127.0.0.1", listener.getPort(), "u", "p", "UTF-8");
            assertTrue(fresh.login("u", "p"));
            assertTrue(fresh.get("in/up.bin", dir.resolve("down/up.bin").toString()));
            assertArrayEquals(data, Files.readAllBytes(dir.resolve("down/up.bin")));
            // The path is relative to /in, the directory the first session last changed into.
            ftp.remove("up.bin");
            assertFalse(Files.exists(dir.resolve("home/in/up.bin")));
            assertTrue(ftp.logout());
        } finally {
            server.stop();
        }
        int closed;
        // Opening and closing a socket on port 0 gives a port with no listener, so the connect
        // attempt below is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        FtpUtils refused = new FtpUtils("127.0.0.1", closed, "u", "p", "UTF-8");
        // The refusal surfaces as a RuntimeException carrying this fixed message instead of the
        // underlying socket error.
        assertEquals("서버 연결 도중 에러가 발생했습니다.", assertThrows(RuntimeException.class, refused::connect).getMessage());
    }
}
