// Stand-in for Distant Horizons.
package com.seibel.distanthorizons.core.world;

public abstract class AbstractDhServerWorld {
}
