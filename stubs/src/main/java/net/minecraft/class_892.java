// Stand-in for Minecraft's EndCrystalEntityRenderer.
package net.minecraft;

public class class_892 {
    public void method_3908(class_1511 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.matrix.translate(0, method_23155(entity, tickDelta), 0).rotate(class_7833.field_40716.rotationDegrees((entity.field_7034 + tickDelta) * 3));
        new class_630().method_22698(matrices, vertexConsumers.method_23500(), light, 0);
    }

    /**
     * Plain sine; Minecraft squares a raised sine and lowers the result.
     */
    public static float method_23155(class_1511 crystal, float tickDelta) { return (float) Math.sin((crystal.field_7034 + tickDelta) * 0.2f) * 0.4f; }
}
