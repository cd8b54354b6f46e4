// Stand-in for the game's baked model part: boxes and child parts at an offset, drawn as box corners.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    /**
     * Each cube is {minX, minY, minZ, maxX, maxY, maxZ} in pixels.
     */
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Ignores the pose stack, light, overlay and color and writes only box corner positions,
     * scaled from pixels to blocks, unlike the game's ModelPart, which also applies the part's
     * rotations and writes textured, lit quads.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        render(buffer, 0.0F, 0.0F, 0.0F);
    }

    private void render(VertexConsumer buffer, float parentX, float parentY, float parentZ) {
        float originX = parentX + x;
        float originY = parentY + y;
        float originZ = parentZ + z;
        for (float[] cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                buffer.addVertex(
                        (originX + cube[(corner & 1) == 0 ? 0 : 3]) / 16.0F,
                        (originY + cube[(corner & 2) == 0 ? 1 : 4]) / 16.0F,
                        (originZ + cube[(corner & 4) == 0 ? 2 : 5]) / 16.0F);
            }
        }
        for (ModelPart child : children.values()) {
            child.render(buffer, originX, originY, originZ);
        }
    }
}
