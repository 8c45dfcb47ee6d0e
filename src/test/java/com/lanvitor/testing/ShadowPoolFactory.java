package com.lanvitor.testing;

import com.facebook.imagepipeline.memory.MemoryChunkPool;
import com.facebook.imagepipeline.memory.PoolFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Fresco's image pipeline keeps fetched bytes in native memory chunks, whose native library a
 * test has not (SoLoader's sources are no-op ones): it keeps them in Fresco's own Java buffer chunks.
 */
@Implements(PoolFactory.class)
public class ShadowPoolFactory {

    @RealObject
    private PoolFactory poolFactory;

    @Implementation
    protected MemoryChunkPool getMemoryChunkPool(int memoryChunkType) {
        return poolFactory.getBufferMemoryChunkPool();
    }
}
