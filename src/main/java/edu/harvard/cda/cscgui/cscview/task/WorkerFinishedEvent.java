/*
 * Receives how a background task ended: finished, canceled or error.
 */
package edu.harvard.cda.cscgui.cscview.task;

public interface WorkerFinishedEvent {
    public static int FINISHED = 1;
    public static int CANCELED = 2;
    public static int ERROR = 3;

    public void finish(int status);
}
