package com.kwai.filedownloader.pool;

final class ThreadNameFormatter {

    /**
     * The prefix of a pool's thread names: "Download-" for "Download", "shared-" for no name.
     */
    static String format(String workName) {
        // The dash is always added, even to a name that ends in one.
        return (workName == null || workName.isEmpty() ? "shared" : workName) + "-";
    }
}
