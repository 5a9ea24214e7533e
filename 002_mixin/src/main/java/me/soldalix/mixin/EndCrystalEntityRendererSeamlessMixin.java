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

    @Unique private class_1511 csc$renderingCrystal;
    @Unique private float csc$renderAge;

    @Redirect(
        method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/class_892;method_23155(Lnet/minecraft/class_1511;F)F")
    )
    private float csc$getYOffset(class_1511 entity, float tickDelta) {
        // Held for the later redirects in the same render call, which check it for null.
        csc$renderingCrystal = entity;

        float age = entity.field_7034 + tickDelta;

        // Local crystals record their own age, while other crystals take an age from the bridge
        // only when both config flags are on.
        if (CrystalPredictor.isLocalCrystal(entity)) {
            SeamlessCrystalBridge.recordRenderedAge(entity.method_5628(), age);
        } else if (ConfigManager.config.instantEnabled && ConfigManager.config.seamlessEnabled) {
            age = SeamlessCrystalBridge.apply(entity.method_5628(), age);
        }

        csc$renderAge = age;

        // Passes age minus field_7034 so the called method adds field_7034 back and sees the
        // adjusted age; e.g. field_7034 10 and age 12.5 give 2.5.
        return class_892.method_23155(
            entity,
            age - entity.field_7034
        );
    }

    /* SPIN ROTATION */

    @Redirect(
        method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/class_7833;rotationDegrees(F)Lorg/joml/Quaternionf;")
    )
    private Quaternionf csc$rotationDegrees(class_7833 axis, float degrees) {
        // The spin angle comes from the age stored for this call at 3 degrees per unit and ignores
        // the given degrees; e.g. age 30 gives 90 degrees.
        if (csc$renderingCrystal != null) {
            return axis.rotation(
                        (float) Math.toRadians(csc$renderAge * 3.0f)
            );
        }

        return axis.rotation(
                    (float) Math.toRadians(degrees)
        );
    }

    @Redirect(
        method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_630;method_22698(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;II)V"
        )
    )
    private void csc$renderPart(class_630 part, class_4587 matrices, class_4588 vertices, int light, int overlay) {

        // The tinted call is used only for a local crystal with colouring enabled; every other
        // case keeps the original call.
        if (csc$renderingCrystal != null &&
            CrystalPredictor.isLocalCrystal(csc$renderingCrystal) &&
            ConfigManager.config.colorFakeCrystal) {

            part.method_22699(
                matrices,
                vertices,
                light,
                overlay,
                ConfigManager.config.fakeCrystalColor
            );

        } else {
            part.method_22698(matrices, vertices, light, overlay);
        }
    }

    @Inject(
        method = "method_3908(Lnet/minecraft/class_1511;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
        at = @At("RETURN")
    )
    private void csc$afterRender(
            class_1511 entity,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            CallbackInfo ci) {

        // Cleared on return so a rotation call outside a crystal render keeps its own degrees.
        csc$renderingCrystal = null;
    }
}
