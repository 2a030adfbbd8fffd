package com.star.nexcore.foundation.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP 유틸리티 Library
 *
 */
public class FtpUtils {

    /**
     * These defaults are always replaced, since the only constructor assigns all four fields.
     */
    String server = "127.0.0.1";

    int port = 21;

    String id = "test";

    String password = "test";

    FTPClient ftpClient;

    /**
     * 생성자
     * @param server 서버 주소
     * @param port 포트
     * @param id 아이디
     * @param password 비밀번호
     * @param encoding the encoding
     */
    public FtpUtils (String server, int port, String id, String password,String encoding) {
        this.server = server;
        this.port = port;
        this.id = id;
        this.password = password;
        // Each instance owns one FTPClient for its whole life. The control encoding is set here,
        // before any connect, so commands and file names use it.
        ftpClient = new FTPClient();
        ftpClient.setControlEncoding(encoding);
    }

    /**
     * 서버에 접속한 뒤 FTP로그인을 처리한다
     * @param user the user
     * @param password  the password
     * @return the boolean
     */
    public boolean login(String user, String password) {
        try {
            // connect() reports a refused or failed connection as a RuntimeException, which passes
            // straight through here. Only an IOException from the login command itself yields
            // false.
            connect();
            return ftpClient.login(user, password);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return false;
    }

    /**
     * ftp를 로그아웃한다
     * @return the boolean
     */
    public boolean logout() {
        try {
            return ftpClient.logout();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return false;
    }

    /**
     * ftp서버에 접속한다
     *
     */
    public void connect() {
        try {
            ftpClient.connect(server, port);
            // This reply code comes from the server greeting. Anything other than a 2xx completion
            // closes the socket and fails.
            int reply = ftpClient.getReplyCode();
            if (!FTPReply.isPositiveCompletion(reply)) {
                ftpClient.disconnect();
                throw new RuntimeException("서버로부터 연결을 거부당했습니다");
            }
        } catch (IOException ioe) {
            // Disconnect only if the socket opened. Its own IOException is dropped, so the
            // RuntimeException below is what the caller sees.
            if (ftpClient.isConnected()) {
                try {
                    ftpClient.disconnect();
                } catch (IOException f) {}
            }
            ioe.printStackTrace();
            throw new RuntimeException("서버 연결 도중 에러가 발생했습니다.");
        }
    }

    /**
     * 원격지 ftp의 파일목록을 조회하는 처리
     * @return the ft p file[]
     */
    public FTPFile[] list () {
        FTPFile[] files = null;
        try {
            // Returns null when the listing throws, so callers must check for null as well as for
            // an empty array.
            files = ftpClient.listFiles();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return files;
    }

    /**
     * 파일을 다운로드한다.
     * @param source the souce
     * @param target the target
     * @return the boolean
     * @throws Exception the error
     */
    public boolean get(String source, String target) throws Exception {
        boolean result = false;
        File local = new File(target);
        OutputStream outputStream = null;
        try {
            // create if directory does not exist
            File parentDir = local.getAbsoluteFile().getParentFile();
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            // Opening the stream creates or truncates the local file before the transfer, so a
            // failed retrieve leaves it empty or partial.
            outputStream = new FileOutputStream(local);
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            result = ftpClient.retrieveFile(source , outputStream);
       } catch (Exception e) {
           e.printStackTrace();
           System.err.println("get Error from [" + source + "] to [" + target + "]");
           throw e;
       } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        return result;
    }

    /**
     * 원격지 경로를 이동하는 처리
     * @param path the path
     * @throws IOException the error
     */
    public void cd(String path) throws IOException {
        try {
            if (!ftpClient.changeWorkingDirectory(path)) throw new IOException("cannot change to " + path);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw ioe;
        }
    }

    /**
     * 연결된 ftp를 종료하는 처리
     */
    public void disconnect() {
        try {
            ftpClient.disconnect();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * 파일을 원격서버에 업로드한다.
     * @param source the souce
     * @param target the target
     * @throws Exception the error
     */
    public void put (String source, String target) throws Exception {
        boolean b = false;
        FileInputStream fis = null;
        try {
            File uploadfile = new File(source);
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            // The session stays in target afterwards, so later relative paths in list, get and
            // remove resolve against it.
            cd(target);
            fis = new FileInputStream(uploadfile);
            // The file is stored under the local file's bare name; the directory part of source is
            // not sent.
            b = ftpClient.storeFile(uploadfile.getName(), fis);
            if (!b) throw new Exception();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * 업로드된 파일을 원격서버에서 제거한다
     * @param pathname the pathname
     * @throws Exception the error
     */
    public void remove(String pathname) throws Exception {
        try {
            boolean b = ftpClient.deleteFile(pathname);
            if (!b) throw new Exception();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
