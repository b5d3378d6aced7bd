// Stand-in for Distant Horizons.
package com.seibel.distanthorizons.core.wrapperInterfaces.world;

public interface ILevelWrapper {
}
