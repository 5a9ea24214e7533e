// Stand-in for Minecraft's VertexConsumer: what was last drawn.
package net.minecraft;

public class class_4588 {
    public org.joml.Matrix4f pose;
    public int color;
}
