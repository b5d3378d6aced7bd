/*
 * Takes over the Distant Horizons server world's handling of a player moving between levels. The
 * handler looks up the DH level on each side, adds the player to the destination, removes them
 * from the origin, and then cancels the original method.
 */
package com.garvivel.dreamshiftfix.mixin;

import com.garvivel.dreamshiftfix.DreamshiftGarviVelMod;
import com.seibel.distanthorizons.core.level.AbstractDhServerLevel;
import com.seibel.distanthorizons.core.world.AbstractDhServerWorld;
import com.seibel.distanthorizons.core.wrapperInterfaces.misc.IServerPlayerWrapper;
import com.seibel.distanthorizons.core.wrapperInterfaces.world.ILevelWrapper;
import com.seibel.distanthorizons.core.wrapperInterfaces.world.IServerLevelWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * With remap disabled, target and shadow names are matched as written rather than through game
 * mappings.
 */
@Mixin(value = AbstractDhServerWorld.class, remap = false)
public abstract class MixinAbstractDhServerWorld {

    /**
     * Bound to the target class's own lookup; a null result means no DH level exists for that
     * wrapper.
     */
    @Shadow
    public abstract AbstractDhServerLevel getLevel(ILevelWrapper levelWrapper);

    // Replaces the original method so that a missing DH level on either side is skipped instead of crashing.
    @Inject(
        method = "changePlayerLevel",
        at = @At("HEAD"),
        cancellable = true
    )
    private void dreamshiftCompat$safeChangePlayerLevel(
        IServerPlayerWrapper serverPlayer,
        IServerLevelWrapper originLevel,
        IServerLevelWrapper destinationLevel,
        CallbackInfo ci
    ) {
        // The destination is handled first, so a player is briefly registered on both levels when
        // both exist.
        AbstractDhServerLevel newDhLevel = this.getLevel(destinationLevel);
        if (newDhLevel != null) {
            newDhLevel.addPlayer(serverPlayer);
        } else {
            DreamshiftGarviVelMod.LOGGER.debug(
                "[DH x Dreamshift Compat] No DhServerLevel for destination {} - skipping addPlayer.",
                destinationLevel);
        }

        // The origin side is checked independently, so one missing level never blocks the other
        // update.
        AbstractDhServerLevel oldDhLevel = this.getLevel(originLevel);
        if (oldDhLevel != null) {
            oldDhLevel.removePlayer(serverPlayer);
        } else {
            DreamshiftGarviVelMod.LOGGER.debug(
                "[DH x Dreamshift Compat] No DhServerLevel for origin {} - skipping removePlayer.",
                originLevel);
        }

        // Because the injection is at HEAD, cancelling means none of the original method body ever
        // runs.
        ci.cancel();
    }
}
