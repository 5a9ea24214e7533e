// Stand-in for Minecraft's ModelPart.
package net.minecraft;

public class class_630 {
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) { method_22699(matrices, vertices, light, overlay, -1); }
    /**
     * Records pose and color only; ModelPart emits its cuboids' vertices.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { vertices.pose = new org.joml.Matrix4f(matrices.matrix); vertices.color = color; }
}
