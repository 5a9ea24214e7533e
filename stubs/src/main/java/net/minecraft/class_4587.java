// Stand-in for Minecraft's MatrixStack: one pose matrix.
package net.minecraft;

public class class_4587 {
    public final org.joml.Matrix4f matrix = new org.joml.Matrix4f();

    public void method_46416(float x, float y, float z) { matrix.translate(x, y, z); }
    public void method_22907(org.joml.Quaternionf rotation) { matrix.rotate(rotation); }
}
