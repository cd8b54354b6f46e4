/*
 * When a player attacks while holding the horror sword in the main hand, a living target of any of
 * the nine listed mod entity classes is removed from the world at once with reason KILLED. Other
 * targets, and attacks with any other item, are left alone. The event is not cancelled.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.BrunoEntity;
import com.leo.modterror.entity.CaioEntity;
import com.leo.modterror.entity.CaueEntity;
import com.leo.modterror.entity.DanielEntity;
import com.leo.modterror.entity.HorrorEntity;
import com.leo.modterror.entity.LeoEntity;
import com.leo.modterror.entity.LuizEntity;
import com.leo.modterror.entity.MarcosEntity;
import com.leo.modterror.entity.ViniEntity;
import com.leo.modterror.registry.ModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

public class HorrorSwordEvents {

    @SubscribeEvent
    public static void onAttack(
            AttackEntityEvent event
    ) {

        Player player =
                event.getEntity();

        // Only the main hand is checked; the sword in the off hand has no effect.
        if (!player.getMainHandItem()
                .is(ModItems.HORROR_SWORD.get())) {

            return;
        }

        // Targets that are not living entities, such as item frames or boats, are ignored.
        if (!(event.getTarget()
                instanceof LivingEntity target)) {

            return;
        }

        // instanceof also matches subclasses of these entity classes.
        if (target instanceof HorrorEntity
                || target instanceof LeoEntity
                || target instanceof BrunoEntity
                || target instanceof CaioEntity
                || target instanceof CaueEntity
                || target instanceof DanielEntity
                || target instanceof LuizEntity
                || target instanceof MarcosEntity
                || target instanceof ViniEntity) {

            // remove takes the entity out directly instead of dealing damage, so health and armour
            // play no part.
            target.remove(
                    Entity.RemovalReason.KILLED
            );
        }
    }
}
