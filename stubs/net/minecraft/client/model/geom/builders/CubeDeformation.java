// Stand-in for the game's growth of a model box on every side.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
    public static final CubeDeformation NONE = new CubeDeformation(0.0F);

    public CubeDeformation extend(float amount) {
        return new CubeDeformation(grow + amount);
    }
}
