package com.kwai.sodler.lib.ext;

import com.kwai.sodler.lib.core.DownloadTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps what happened to each plug-in task: "id:step" for each step, "id:error" for a failure.
 */
public class SodlerMonitor {
    /**
     * Tasks may run on several threads; each add copies the list, so reads never see it change
     * halfway.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    public void onStep(DownloadTask task, String step) {
        events.add(task.getId() + ":" + step);
    }

    public void onError(DownloadTask task, Exception error) {
        // The error itself is not kept, only "id:error".
        events.add(task.getId() + ":error");
    }

    public List<String> getEvents() {
        // The live list, not a copy: later events show up in it.
        return events;
    }
}
