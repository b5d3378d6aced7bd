/*
 * Registers a Fabric mod initializer that logs one startup message; its logger is shared with the
 * mixin.
 */
package com.garvivel.dreamshiftfix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DreamshiftGarviVelMod implements ModInitializer {
    /**
     * Also serves as the logger name, so both classes log under this identifier.
     */
    public static final String MOD_ID = "dh_dreamshift_compat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[DH x Dreamshift Compat] Loaded - AbstractDhServerWorld#changePlayerLevel will now skip missing DhServerLevels instead of crashing.");
    }
}
