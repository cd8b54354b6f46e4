// Stand-in for the game's matrix stack; the stand-in draws models untransformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
