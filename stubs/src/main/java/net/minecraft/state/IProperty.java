// Stand-in for Minecraft 1.15.2 (not the game): a block state property.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T> {
	Collection<T> getAllowedValues();
}
