// Stand-in for Distant Horizons: a level is the set of players in it.
package com.seibel.distanthorizons.core.level;

import com.seibel.distanthorizons.core.wrapperInterfaces.misc.IServerPlayerWrapper;

import java.util.LinkedHashSet;

public abstract class AbstractDhServerLevel extends LinkedHashSet<IServerPlayerWrapper> {
    public void addPlayer(IServerPlayerWrapper player) {
        add(player);
    }

    public void removePlayer(IServerPlayerWrapper player) {
        remove(player);
    }
}
