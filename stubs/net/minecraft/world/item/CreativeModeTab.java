// Stand-in for Minecraft's CreativeModeTab: title, icon and the generator of its items, built on demand.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component title;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;
	private List<ItemStack> displayItems;

	private CreativeModeTab(Builder builder) {
		this.title = builder.title;
		this.icon = builder.icon;
		this.generator = builder.generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component m_40786_() {
		return title;
	}

	// For the host: the tab's items, its generator's (run on first use) then those BuildCreativeModeTabContentsEvent added.
	public List<ItemStack> contents() {
		// Built once and then cached for good, while Minecraft rebuilds a tab's items when its
		// display parameters change.
		if (displayItems == null) {
			displayItems = new ArrayList<>();
			generator.accept(new ItemDisplayParameters(), item -> displayItems.add(new ItemStack(item)));
		}
		return displayItems;
	}

	public static class Builder {
		/**
		 * Title defaults to null here; Minecraft defaults it to an empty component.
		 */
		private Component title;
		private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator generator = (parameters, output) -> {
		};

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public static class ItemDisplayParameters {
	}

	@FunctionalInterface
	public interface Output {
		void m_246326_(ItemLike item);
	}
}
