/*
 * Generates a getter for the entity's int field field_6012.
 */
package me.soldalix.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAgeAccessor {
    @Accessor("field_6012")
    int csc$getAge();
}
