package com.kwai.sodler.lib;

import com.kwai.sodler.lib.core.DownloadCallback;
import com.kwai.sodler.lib.core.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches a task's source URL into the target file; a failed fetch leaves no file behind.
 */
public final class DefaultStrategy implements DownloadCallback {

    @Override
    public void download(DownloadTask task, File target) throws IOException {
        // Try-with-resources closes both streams before the catch runs, so the delete below acts
        // on a closed file.
        try (InputStream in = new URL(task.getSourceUrl()).openStream();
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Each read returns 1 to 8192 bytes and -1 at end of stream; only the bytes read are
            // written.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A malformed URL is an IOException too, so even then whatever sits at target is
            // removed before rethrowing.
            target.delete();
            throw e;
        }
    }
}
