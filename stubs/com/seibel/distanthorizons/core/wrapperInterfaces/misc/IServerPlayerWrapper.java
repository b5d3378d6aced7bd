// Stand-in for Distant Horizons.
package com.seibel.distanthorizons.core.wrapperInterfaces.misc;

public interface IServerPlayerWrapper {
}
