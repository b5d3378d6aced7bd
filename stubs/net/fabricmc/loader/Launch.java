// Stand-in for Fabric Loader, Mixin and the game: starts the mod, then calls the mixin's handler as
// the woven changePlayerLevel would. Args: levels held, level left, level entered.
package net.fabricmc.loader;

import com.garvivel.dreamshiftfix.DreamshiftGarviVelMod;
import com.garvivel.dreamshiftfix.mixin.MixinAbstractDhServerWorld;
import com.seibel.distanthorizons.core.level.AbstractDhServerLevel;
import com.seibel.distanthorizons.core.wrapperInterfaces.misc.IServerPlayerWrapper;
import com.seibel.distanthorizons.core.wrapperInterfaces.world.ILevelWrapper;
import com.seibel.distanthorizons.core.wrapperInterfaces.world.IServerLevelWrapper;

import java.util.LinkedHashMap;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Launch {
    record Wrapper(String name) implements IServerLevelWrapper, IServerPlayerWrapper {
        @Override
        public String toString() {
            return name;
        }
    }

    public static void main(String[] args) throws Exception {
        new DreamshiftGarviVelMod().onInitialize();

        var levels = new LinkedHashMap<Wrapper, AbstractDhServerLevel>();
        for (String name : args[0].split(",")) {
            levels.put(new Wrapper(name), new AbstractDhServerLevel() {});
        }
        var player = new Wrapper("player");
        var origin = new Wrapper(args[1]);
        if (levels.containsKey(origin)) {
            levels.get(origin).addPlayer(player);
        }

        var world = new MixinAbstractDhServerWorld() {
            @Override
            public AbstractDhServerLevel getLevel(ILevelWrapper levelWrapper) {
                return levels.get(levelWrapper);
            }
        };
        // Mixin would run the handler inside changePlayerLevel, but no original body runs here, so
        // every change beyond the origin membership set above comes from the handler alone.
        for (var method : MixinAbstractDhServerWorld.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Inject.class)) {
                method.setAccessible(true);
                method.invoke(world, player, origin, new Wrapper(args[2]), new CallbackInfo("changePlayerLevel", true));
            }
        }
        System.out.println(levels);
    }
}
