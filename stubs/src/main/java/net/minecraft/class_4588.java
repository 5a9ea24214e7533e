// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

public class class_4588 {
    public org.joml.Matrix4f pose;
    public int color;
}
