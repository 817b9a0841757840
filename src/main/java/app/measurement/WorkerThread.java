/*
 * Named thread that drains a shared task queue for its owner. It first takes a permit from the
 * owner's semaphore, then runs queued tasks one by one and, when the queue is empty, waits up to
 * 30 seconds on its own lock. When the queue is still empty after that wait it stops, returning
 * the permit and clearing the owner's reference to this thread.
 */
package app.measurement;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;
import text.StringConcat;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public final Object lock;
    public final ServiceOwner owner;
    public final BlockingQueue<QueuedTask<?>> queue;
    /**
     * Read and set under the owner's lock. It makes stopWorker act only once, although run's
     * empty-queue exit calls it again from the finally block.
     */
    public boolean stopped = false;

    public WorkerThread(ServiceOwner serviceOwner, String str, BlockingQueue<QueuedTask<?>> blockingQueue) {
        super();
        this.owner = serviceOwner;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    /**
     * Ends a wait in run before its 30 second timeout.
     */
    public final void wake() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void onInterrupted(InterruptedException interruptedException) {
        this.owner.getLog().warning.logWith(interruptedException, StringConcat.concat(getName(), " was interrupted"));
    }

    public final void stopWorker() {
        // Releasing the permit and notifying under the owner's lock lets another thread acquire
        // it, and lets waiters on that lock see the cleared thread reference.
        synchronized (this.owner.lock) {
            if (!this.stopped) {
                this.owner.threadPermits.release();
                this.owner.lock.notifyAll();
                ServiceOwner serviceOwner = this.owner;
                if (this == serviceOwner.workerThread) {
                    serviceOwner.workerThread = null;
                } else if (this == serviceOwner.networkThread) {
                    serviceOwner.networkThread = null;
                } else {
                    serviceOwner.getLog().error.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries until a permit is taken; an interrupt is only logged and does not end the
        // thread.
        while (!acquired) {
            try {
                this.owner.threadPermits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                onInterrupted(e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                QueuedTask<?> task = (QueuedTask) this.queue.poll();
                if (task != null) {
                    // Urgent tasks keep the thread's priority, the others run in the background.
                    Process.setThreadPriority(task.urgent ? threadPriority : 10);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // The queue is checked again under the lock, so no wait starts if a task
                        // arrived after poll returned null.
                        if (this.queue.peek() == null) {
                            this.owner.getClass();
                            try {
                                this.lock.wait(30000L);
                            } catch (InterruptedException e) {
                                onInterrupted(e);
                            }
                        }
                    }
                    // The final emptiness check and the stop happen together under the owner's
                    // lock, so nothing else holding that lock can run between them.
                    synchronized (this.owner.lock) {
                        if (this.queue.peek() == null) {
                            stopWorker();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the permit is returned and the reference cleared on
            // every way out of run.
            stopWorker();
        }
    }
}
