// Stand-in for the loader's payload context.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

@FunctionalInterface
public interface IPayloadContext {
    /**
     * Runs the task on the receiving side's main thread.
     */
    CompletableFuture<Void> enqueueWork(Runnable task);
}
