/*
 * Checks FileUtils writing, appending and reading of text and bytes, and splitting a file into
 * numbered .part files and joining them back. It also covers listing, sorting, deleting and
 * serializing files. Everything runs inside a JUnit temporary folder.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest {
    @TempDir
    Path dir;

    private String p(String name) {
        return dir.resolve(name).toString();
    }

    @Test
    void facadeWritesAndReads() throws Exception {
        assertTrue(FileUtils.write("가나", p("a.txt")));
        // true appends, so the second write adds to the first.
        assertTrue(FileUtils.write("다", p("a.txt"), "UTF-8", true));
        assertEquals("가나다", FileUtils.readString(p("a.txt")));
        FileUtils.write("x".getBytes(), dir.toString(), "b.txt");
        assertArrayEquals("x".getBytes(), FileUtils.readBytes(p("b.txt")));
    }

    @Test
    void splitAndJoinByteForByte() throws Exception {
        byte[] data = new byte[10001];
        new Random(7).nextBytes(data);
        // For 10001 bytes, a length of 4000 gives parts of 4000, 4000 and 2001 bytes. Lengths of
        // 10001 and 20000 each give one part holding the whole file.
        for (int length : new int[] {4000, 10001, 20000}) {
            File f = dir.resolve("big" + length + ".bin").toFile();
            Files.write(f.toPath(), data);
            assertTrue(FileUtils.split(f, length));
            int parts = (10001 + length - 1) / length;
            assertEquals(Math.min(length, 10001), new File(f + ".part1").length());
            assertTrue(new File(f + ".part" + parts).isFile());
            assertFalse(new File(f + ".part" + (parts + 1)).exists());
            assertTrue(f.delete());
            // The original is deleted first so that join must rebuild it, and join is handed the
            // last part.
            assertTrue(FileUtils.join(new File(f + ".part" + parts)));
            assertArrayEquals(data, FileUtils.readBytes(f.toString()));
        }
        // A length of 0 cannot split. join refuses a name without a .part suffix as well as a part
        // that does not exist.
        assertFalse(FileUtils.split(new File(p("big4000.bin")), 0));
        assertFalse(FileUtils.join(new File(p("big4000.bin"))));
        assertFalse(FileUtils.join(new File(p("none.part1"))));
    }

    @Test
    void foldersListsAndObjects() throws Exception {
        assertTrue(FileUtils.createDirectory(p("d/sub")));
        // Creating a folder that already exists returns false.
        assertFalse(FileUtils.createDirectory(p("d/sub")));
        FileUtils.write("1", p("d/b.txt"));
        FileUtils.write("2", p("d/a.log"));
        FileUtils.write("3", p("d/sub/c.txt"));
        new File(p("d/b.txt")).setLastModified(1000000L);
        List files = new ArrayList();
        FileUtils.addAllFiles(new File(p("d")), files, false, null);
        // Without recursion only b.txt and a.log are counted; the sub folder itself is not added.
        assertEquals(2, files.size());
        files.clear();
        FileUtils.addAllFiles(new File(p("d")), files, true, (d, n) -> n.endsWith(".txt"));
        FileUtils.sortFiles(files);
        assertEquals(Arrays.asList("b.txt", "c.txt"), Arrays.asList(((File) files.get(0)).getName(), ((File) files.get(1)).getName()));
        File[] list = FileUtils.getFileList(p("d"));
        FileUtils.sortFilesByTimestamp(list);
        // b.txt was back-dated to 1,000,000 ms after the epoch, so the oldest-first order puts it
        // at index 0.
        assertEquals("b.txt", list[0].getName());
        assertThrows(FileNotFoundException.class, () -> FileUtils.deleteFile(p("e/x")));
        // The o folder does not exist yet, and writeObject creates it.
        FileUtils.writeObject(p("o"), "obj.ser", new ArrayList<>(Arrays.asList("v", 1)));
        assertEquals(Arrays.asList("v", 1), FileUtils.readObject(p("o/obj.ser")));
        // Both backslash and slash count as path separators.
        assertEquals("c.txt", FileUtils.getFileName("x\\y/c.txt"));
    }
}
