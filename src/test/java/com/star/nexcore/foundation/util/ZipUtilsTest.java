/*
 * Zips files and folders with ZipUtils, unzips them again and compares the contents byte for byte.
 * It also covers the options to delete what was zipped and to leave out subfolders. Inputs are
 * random files written under the JUnit temp folder.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipUtilsTest {
    @TempDir
    Path dir;

    /**
     * The buffer is shared and refilled by every call to make, so comparisons read the files back
     * from disk instead of using this array.
     */
    private byte[] data = new byte[5000];

    private File make(String name) throws Exception {
        File f = dir.resolve(name).toFile();
        f.getParentFile().mkdirs();
        // Seeding with the hash of the name gives each file different but repeatable contents.
        new Random(name.hashCode()).nextBytes(data);
        Files.write(f.toPath(), data);
        return f;
    }

    private byte[] read(String name) throws Exception {
        return Files.readAllBytes(dir.resolve(name));
    }

    @Test
    void facadeZipsAndUnzipsFile() throws Exception {
        make("a.bin");
        assertTrue(ZipUtils.zip(dir.resolve("a.bin").toString(), dir.resolve("a.zip").toString()));
        ZipUtils.unzip(dir.resolve("a.zip").toString(), dir.resolve("out").toString());
        assertArrayEquals(read("a.bin"), read("out/a.bin"));
    }

    @Test
    void folderAndListByteForByte() throws Exception {
        make("src/x.bin");
        make("src/sub/y.bin");
        new File(dir.toFile(), "src/empty").mkdirs();
        make("one.bin");
        String src = dir.resolve("src").toString();
        // A raw list mixing a folder and a single file.
        ArrayList list = new ArrayList(Arrays.asList(src, dir.resolve("one.bin").toString()));
        assertTrue(ZipUtils.zip(list, dir.resolve("l.zip").toString()));
        ZipUtils.unzip(dir.resolve("l.zip").toString(), dir.resolve("l").toString());
        for (String f : new String[] {"src/x.bin", "src/sub/y.bin", "one.bin"}) {
            assertArrayEquals(read(f), read("l/" + f));
        }
        // Empty folders survive the round trip.
        assertTrue(new File(dir.toFile(), "l/src/empty").isDirectory());
        // subdir false keeps subfolders out; del removes what was zipped
        assertTrue(ZipUtils.zip(src, dir.resolve("f.zip").toString(), true, false));
        ZipUtils.unzip(dir.resolve("f.zip").toString(), dir.resolve("f").toString());
        // This zip deleted the source x.bin, so the copy extracted earlier serves as the
        // reference.
        assertArrayEquals(read("l/src/x.bin"), read("f/src/x.bin"));
        assertFalse(new File(dir.toFile(), "f/src/sub").exists());
        assertFalse(new File(src, "x.bin").exists());
        // Only zipped files are deleted, so the skipped subfolder stays.
        assertTrue(new File(src, "sub/y.bin").exists());
        assertTrue(ZipUtils.zip(list, dir.resolve("d.zip").toString(), true, true));
        // Zipping the list with subfolders and delete both on removes the whole source folder.
        assertFalse(new File(src).exists());
        // A missing source yields false rather than an exception.
        assertFalse(ZipUtils.zip(dir.resolve("gone").toString(), dir.resolve("g.zip").toString()));
    }
}
