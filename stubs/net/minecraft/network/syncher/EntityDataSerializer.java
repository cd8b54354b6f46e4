// Stand-in for the game's serializer of a synched entity value type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
