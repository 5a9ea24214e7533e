/*
 * Redirects calls inside the crystal renderer's render method to change the bob offset, spin and
 * model colour of an end crystal. The first redirect stores the crystal being drawn and its render
 * age (tick age plus partial tick). Local crystals report that age to SeamlessCrystalBridge. Other
 * crystals, when both the instant and seamless options are on, get an age adjusted by the bridge.
 * The spin redirect reuses the stored age and the part redirect tints local crystals. The RETURN
 * injection clears the stored crystal so later calls fall back to vanilla behaviour.
 */
package me.soldalix.mixin;

import me.soldalix.config.ConfigManager;
import me.soldalix.core.CrystalPredictor;
import me.soldalix.core.SeamlessCrystalBridge;

import net.minecraft.class_1511;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_892;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_892.class)
public abstract class EndCrystalEntityRendererSeamlessMixin {
    /**
     * Set by the offset redirect and cleared after the render call, so it is only non-null while a
     * crystal is being drawn.
     */
    @Unique
    private class_1511 csc$renderingCrystal;
    /**
     * The age used for the offset and reused for the spin within the same render call.
     */
    @Unique
    private float csc$renderAge;

    @Redirect(method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_892;method_23155(Lnet/minecraft/class_1511;F)F"))
    private float csc$getYOffset(class_1511 entity, float tickDelta) {
        this.csc$renderingCrystal = entity;
        // For example, field_7034 of 40 and tickDelta of 0.25 give an age of 40.25.
        float age = entity.field_7034 + tickDelta;
        if (CrystalPredictor.isLocalCrystal(entity)) {
            SeamlessCrystalBridge.recordRenderedAge(entity.method_5628(), age);
        } else if (ConfigManager.config.instantEnabled && ConfigManager.config.seamlessEnabled) {
            age = SeamlessCrystalBridge.apply(entity.method_5628(), age);
        }

        this.csc$renderAge = age;
        // Passing age minus field_7034 hands back the original tickDelta when the age was not
        // adjusted. A bridge age of 42.25 with field_7034 at 40 passes 2.25.
        return class_892.method_23155(entity, age - entity.field_7034);
    }

    @Redirect(method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7833;rotationDegrees(F)Lorg/joml/Quaternionf;"))
    private Quaternionf csc$rotationDegrees(class_7833 axis, float degrees) {
        if (this.csc$renderingCrystal != null && ConfigManager.config.instantEnabled && ConfigManager.config.seamlessEnabled) {
            // Spin is 3 degrees per tick of the stored age, so an age of 40.25 gives 120.75
            // degrees, keeping spin and bob on the same age.
            return axis.rotation((float) Math.toRadians(this.csc$renderAge * 3.0f));
        }
        return axis.rotation((float) Math.toRadians(degrees));
    }

    @Redirect(method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_630;method_22698(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;II)V"))
    private void csc$renderPart(class_630 part, class_4587 matrices, class_4588 vertices, int light, int overlay) {
        // The configured colour goes in as the extra int argument of the coloured render call.
        if (this.csc$renderingCrystal != null && CrystalPredictor.isLocalCrystal(this.csc$renderingCrystal) && ConfigManager.config.colorFakeCrystal) {
            part.method_22699(matrices, vertices, light, overlay, ConfigManager.config.fakeCrystalColor);
            return;
        }
        part.method_22698(matrices, vertices, light, overlay);
    }

    @Inject(method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At("RETURN"))
    private void csc$afterRender(class_1511 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        this.csc$renderingCrystal = null;
    }
}
