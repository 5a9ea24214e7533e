// Stand-in for Minecraft's VertexConsumer: the pose and colour last drawn into it.
package net.minecraft;

public class class_4588 {
    public org.joml.Matrix4f pose;
    public int color;
}
