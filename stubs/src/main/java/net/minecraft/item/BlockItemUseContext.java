// Stand-in for Minecraft 1.15.2 (not the game): an item use that places a block.
package net.minecraft.item;

public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(ItemUseContext context) {
		super(context.player, context.hand, context.pos, context.face);
	}
}
