/*
 * Checks the chunk-count prefix and length of getFileHash output for a one-chunk and a two-chunk
 * file, and the lowercase hex that toHex gives for hmacSha1.
 */
package com.melrovan.meeting.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload hash that UcloudUploader sends with "upload hit" (job 54). */
@RunWith(RobolectricTestRunner.class)
public class HashUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes size zero bytes to a fresh temporary file, which the folder rule deletes after each
     * test.
     */
    private File fileOf(int size) throws IOException {
        File f = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    @Test
    public void smallFileIsOneChunkAndLargeFileCountsItsChunks() throws IOException {
        // one chunk: count 1 (little-endian) ahead of sha1(data), 24 bytes in URL-safe Base64
        String small = HashUtils.getFileHash(fileOf(3));
        assertEquals("AQAAA", small.substring(0, 5));
        // 24 bytes divide evenly by 3, so Base64 gives 24 / 3 * 4 = 32 characters with no padding.
        assertEquals(32, small.length());
        // 4 MB + 1 byte: two chunks
        String large = HashUtils.getFileHash(fileOf(4194305));
        // 4194305 is 4194304 + 1, so the last byte spills into a second chunk.
        assertEquals("AgAAA", large.substring(0, 5));
    }

    @Test
    public void hmacSha1MatchesTheStandardVector() throws Exception {
        assertEquals("de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9",
                HashUtils.toHex(HashUtils.hmacSha1("key", "The quick brown fox jumps over the lazy dog")));
    }
}
