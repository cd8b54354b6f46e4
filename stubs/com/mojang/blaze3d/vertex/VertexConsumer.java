// Stand-in for the game's vertex sink.
package com.mojang.blaze3d.vertex;

@FunctionalInterface
public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
}
