// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

public class class_4587 {
    public final org.joml.Matrix4f matrix = new org.joml.Matrix4f();
}
