/*
 * Creates and registers the mod's blocks, item, tile entities, recipes and client renderers, and
 * keeps them in static fields for use elsewhere. register must run first: registerRecipes and the
 * creative tab icon read the block and item fields it assigns, and those fields are null before
 * then. registerRecipes keeps the recipes it builds in recipes, petals and runes, and findAllCrops
 * fills the list that getCrops returns. On the client, registerRender binds one renderer object
 * per tile class, and each such object also serves as the block rendering handler.
 */
package de.zaldeza.botanicalmachinery.common.handler;

import com.google.common.collect.Lists;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.itemblocks.MechItemBlock;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.client.render.tesr.AlfheimMarketAdvTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.AlfheimMarketTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.IndustrialAgglomerationFactoryAdvTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.IndustrialAgglomerationFactoryTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.MechanicalApothecaryTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.MechanicalBreweryTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.MechanicalDaisyTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.MechanicalManaPoolAdvTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.MechanicalManaPoolTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.MechanicalRunicAltarAdvTesr;
import de.zaldeza.botanicalmachinery.client.render.tesr.MechanicalRunicAltarTesr;
import de.zaldeza.botanicalmachinery.common.block.AlfheimMarketAdvBlock;
import de.zaldeza.botanicalmachinery.common.block.AlfheimMarketBlock;
import de.zaldeza.botanicalmachinery.common.block.IndustrialAgglomerationFactoryAdvBlock;
import de.zaldeza.botanicalmachinery.common.block.IndustrialAgglomerationFactoryBlock;
import de.zaldeza.botanicalmachinery.common.block.ManaBatteryBlock;
import de.zaldeza.botanicalmachinery.common.block.ManaEmeraldBlock;
import de.zaldeza.botanicalmachinery.common.block.MechanicalApothecaryBlock;
import de.zaldeza.botanicalmachinery.common.block.MechanicalBreweryBlock;
import de.zaldeza.botanicalmachinery.common.block.MechanicalDaisyBlock;
import de.zaldeza.botanicalmachinery.common.block.MechanicalManaPoolAdvBlock;
import de.zaldeza.botanicalmachinery.common.block.MechanicalManaPoolBlock;
import de.zaldeza.botanicalmachinery.common.block.MechanicalRunicAltarAdvBlock;
import de.zaldeza.botanicalmachinery.common.block.MechanicalRunicAltarBlock;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketTile;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryTile;
import de.zaldeza.botanicalmachinery.common.tile.ManaBatteryTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalApothecaryTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalBreweryTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarTile;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.item.block.ItemBlockFloatingSpecialFlower;
import vazkii.botania.common.lib.LibOreDict;

public class Content {

    /**
     * Null until findAllCrops runs.
     */
    private static List<ItemStack> crops;

    /**
     * All block and item fields are assigned by register and are null before it runs.
     */
    public static AlfheimMarketBlock ALFHEIM_MARKET_BLOCK;
    public static AlfheimMarketAdvBlock ALFHEIM_MARKET_ADV_BLOCK;
    public static IndustrialAgglomerationFactoryBlock INDUSTRIAL_FACTORY_BLOCK;
    public static IndustrialAgglomerationFactoryAdvBlock INDUSTRIAL_FACTORY_ADV_BLOCK;
    public static ManaBatteryBlock MANA_BATTERY_BLOCK;
    /**
     * Same block class as MANA_BATTERY_BLOCK, told apart only by the Variant passed to its
     * constructor.
     */
    public static ManaBatteryBlock MANA_BATTERY_CREATIVE_BLOCK;
    public static ManaEmeraldBlock MANA_EMERALD_BLOCK;
    public static MechanicalApothecaryBlock APOTHECARY_BLOCK;
    public static MechanicalBreweryBlock BREWERY_BLOCK;
    public static MechanicalDaisyBlock DAISY_BLOCK;
    public static MechanicalManaPoolBlock MANA_POOL_BLOCK;
    public static MechanicalManaPoolAdvBlock MANA_POOL_ADV_BLOCK;
    public static MechanicalRunicAltarBlock RUNIC_ALTAR_BLOCK;
    public static MechanicalRunicAltarAdvBlock RUNIC_ALTAR_ADV_BLOCK;

    public static Item MANA_EMERALD_ITEM;

    /**
     * Six entries, indexes 0 to 5, filled by registerRecipes.
     */
    public static IRecipe[] recipes;
    /**
     * One recipe per name in LibOreDict.PETAL, and likewise one per name in LibOreDict.RUNE for
     * runes.
     */
    public static List<IRecipe> petals;
    public static List<IRecipe> runes;

    /**
     * The icon is looked up when func_78016_d is called, so it relies on MANA_POOL_BLOCK having
     * been registered by then.
     */
    public static final CreativeTabs TAB = new CreativeTabs("botanicalmachinery") {
        public Item func_78016_d() {
            return Item.func_150898_a(Content.MANA_POOL_BLOCK);
        }
    };

    private Content() {
        // Throwing here also stops instantiation through reflection.
        throw new IllegalArgumentException("Only static!");
    }

    public static void register() {
        // The machines registered through registerMechBlock get MechItemBlock as their item form.
        // The emerald block, apothecary and daisy go through registerBlock and get a plain
        // ItemBlock.
        ALFHEIM_MARKET_BLOCK = Content.registerMechBlock(new AlfheimMarketBlock(), "alfheim_market");
        ALFHEIM_MARKET_ADV_BLOCK = Content.registerMechBlock(new AlfheimMarketAdvBlock(), "alfheim_adv_market");
        INDUSTRIAL_FACTORY_BLOCK = Content.registerMechBlock(new IndustrialAgglomerationFactoryBlock(), "industrial_factory");
        INDUSTRIAL_FACTORY_ADV_BLOCK = Content.registerMechBlock(new IndustrialAgglomerationFactoryAdvBlock(), "industrial_adv_factory");
        MANA_BATTERY_BLOCK = Content.registerMechBlock(new ManaBatteryBlock(ManaBatteryBlock.Variant.NORMAL), "mana_battery");
        MANA_BATTERY_CREATIVE_BLOCK = Content.registerMechBlock(new ManaBatteryBlock(ManaBatteryBlock.Variant.CREATIVE), "mana_battery_creative");
        MANA_EMERALD_BLOCK = Content.registerBlock(new ManaEmeraldBlock(), "mana_emerald_block");
        APOTHECARY_BLOCK = Content.registerBlock(new MechanicalApothecaryBlock(), "mechanical_apothecary");
        BREWERY_BLOCK = Content.registerMechBlock(new MechanicalBreweryBlock(), "mechanical_brewery");
        DAISY_BLOCK = Content.registerBlock(new MechanicalDaisyBlock(), "mechanical_daisy");
        MANA_POOL_BLOCK = Content.registerMechBlock(new MechanicalManaPoolBlock(), "mechanical_mana_pool");
        MANA_POOL_ADV_BLOCK = Content.registerMechBlock(new MechanicalManaPoolAdvBlock(), "mechanical_mana_adv_pool");
        RUNIC_ALTAR_BLOCK = Content.registerMechBlock(new MechanicalRunicAltarBlock(), "mechanical_runic_altar");
        RUNIC_ALTAR_ADV_BLOCK = Content.registerMechBlock(new MechanicalRunicAltarAdvBlock(), "mechanical_runic_altar_adv");
        MANA_EMERALD_ITEM = Content.registerItem(new Item().func_111206_d("botanicalmachinery:mana_emerald"), "mana_emerald");
        // Tile ids reuse the block names given above.
        GameRegistry.registerTileEntity(AlfheimMarketTile.class, "alfheim_market");
        GameRegistry.registerTileEntity(AlfheimMarketAdvTile.class, "alfheim_adv_market");
        GameRegistry.registerTileEntity(IndustrialAgglomerationFactoryTile.class, "industrial_factory");
        GameRegistry.registerTileEntity(IndustrialAgglomerationFactoryAdvTile.class, "industrial_adv_factory");
        GameRegistry.registerTileEntity(ManaBatteryTile.class, "mana_battery");
        GameRegistry.registerTileEntity(MechanicalApothecaryTile.class, "mechanical_apothecary");
        GameRegistry.registerTileEntity(MechanicalBreweryTile.class, "mechanical_brewery");
        GameRegistry.registerTileEntity(MechanicalDaisyTile.class, "mechanical_daisy");
        GameRegistry.registerTileEntity(MechanicalManaPoolTile.class, "mechanical_mana_pool");
        GameRegistry.registerTileEntity(MechanicalManaPoolAdvTile.class, "mechanical_mana_adv_pool");
        GameRegistry.registerTileEntity(MechanicalRunicAltarTile.class, "mechanical_runic_altar");
        GameRegistry.registerTileEntity(MechanicalRunicAltarAdvTile.class, "mechanical_runic_altar_adv");
        // The block costs 72000, nine times the 8000 for one item, matching the nine items that
        // the shaped recipe in registerRecipes turns into one block.
        BotaniaAPI.registerManaInfusionRecipe(new ItemStack(MANA_EMERALD_ITEM), new ItemStack(Items.field_151166_bC), 8000);
        BotaniaAPI.registerManaInfusionRecipe(new ItemStack(MANA_EMERALD_BLOCK), new ItemStack(Blocks.field_150475_bE), 72000);
    }

    public static void registerRecipes() {
        // Sized for the six fixed machine recipes. The emerald recipes and the per-petal and
        // per-rune variants are not stored in this array.
        Content.recipes = new IRecipe[6];
        // The two emerald recipes work both ways: nine items make one block, and one block gives
        // back nine items.
        GameRegistry.addShapedRecipe(new ItemStack(MANA_EMERALD_BLOCK), "aaa", "aaa", "aaa", 'a', MANA_EMERALD_ITEM);
        GameRegistry.addShapelessRecipe(new ItemStack(MANA_EMERALD_ITEM, 9), MANA_EMERALD_BLOCK);
        // String ingredients are ore dictionary names, so any item registered under that name
        // matches. Here x and z both need livingwood with metadata 5.
        Content.recipes[0] = Content.addShapedOre(new ItemStack(ALFHEIM_MARKET_BLOCK), "eye", "xaz", "ese", 'e', "ingotElvenElementium", 'a', ModItems.auraRingGreater, 's', ModBlocks.alfPortal, 'x', new ItemStack(ModBlocks.livingwood, 1, 5), 'y', ModBlocks.dreamwood, 'z', new ItemStack(ModBlocks.livingwood, 1, 5));
        Content.recipes[1] = Content.addShapedOre(new ItemStack(INDUSTRIAL_FACTORY_BLOCK), "eye", "xaz", "ese", 'e', "ingotElvenElementium", 'a', ModItems.auraRingGreater, 's', ModBlocks.terraPlate, 'x', "manaDiamond", 'y', "ingotManasteel", 'z', "manaPearl");
        Content.recipes[2] = Content.addShapedOre(new ItemStack(MANA_BATTERY_BLOCK), "dgd", "grg", "dbd", 'd', "elvenDragonstone", 'g', "gaiaIngot", 'r', ModItems.auraRingGreater, 'b', MANA_EMERALD_BLOCK);
        Content.petals = Lists.newArrayList();
        // Each recipe uses the same petal name in all three of the x, y and z spots. If PETAL held
        // 16 names, petals would hold 16 apothecary recipes, any one of which crafts the block.
        for (int count = 0; count < LibOreDict.PETAL.length; count++) {
            Content.petals.add(Content.addShapedOre(new ItemStack(APOTHECARY_BLOCK), "eye", "xaz", "ese", 'e', "ingotElvenElementium", 'a', ModItems.auraRingGreater, 's', ModBlocks.altar, 'x', LibOreDict.PETAL[count], 'y', LibOreDict.PETAL[count], 'z', LibOreDict.PETAL[count]));
        }
        Content.recipes[3] = Content.addShapedOre(new ItemStack(BREWERY_BLOCK), "eye", "xaz", "ese", 'e', "ingotElvenElementium", 'a', ModItems.auraRingGreater, 's', ModBlocks.brewery, 'x', "bFlask", 'y', Items.field_151072_bj, 'z', "bFlask");
        // Only two pattern rows are given. The flower ingredient is a floating special flower
        // stack made by ofType with the "puredaisy" type.
        Content.recipes[4] = Content.addShapedOre(new ItemStack(DAISY_BLOCK), " d ", "eae", 'e', "ingotElvenElementium", 'a', ModItems.auraRingGreater, 'd', ItemBlockFloatingSpecialFlower.ofType(new ItemStack(ModBlocks.floatingSpecialFlower), "puredaisy"));
        Content.recipes[5] = Content.addShapedOre(new ItemStack(MANA_POOL_BLOCK), "eye", "xaz", "ese", 'e', "ingotElvenElementium", 'a', ModItems.auraRingGreater, 's', new ItemStack(ModBlocks.pool, 1, 3), 'x', ModBlocks.alchemyCatalyst, 'y', new ItemStack(ModBlocks.pool, 1, 2), 'z', ModBlocks.conjurationCatalyst);
        Content.runes = Lists.newArrayList();
        // Built the same way as the petal recipes, with one rune name filling x, y and z.
        for (int count = 0; count < LibOreDict.RUNE.length; count++) {
            Content.runes.add(Content.addShapedOre(new ItemStack(RUNIC_ALTAR_BLOCK), "eye", "xaz", "ese", 'e', "ingotElvenElementium", 'a', ModItems.auraRingGreater, 's', ModBlocks.runeAltar, 'x', LibOreDict.RUNE[count], 'y', LibOreDict.RUNE[count], 'z', LibOreDict.RUNE[count]));
        }
    }

    /**
     * Must run after the ore dictionary is filled. It collects every stack registered under any
     * name starting with "seed", then appends three vanilla items, so a stack registered under two
     * such names appears twice. The list is built in a local variable and stored only at the end,
     * so getCrops returns either the old list or the finished one.
     */
    public static void findAllCrops() {
        List<ItemStack> crops = Lists.newArrayList();
        Arrays.stream(OreDictionary.getOreNames())
                .filter(name -> name.startsWith("seed"))
                .map(OreDictionary::getOres)
                .forEach(crops::addAll);
        crops.add(new ItemStack(Items.field_151081_bc));
        crops.add(new ItemStack(Items.field_151080_bb));
        crops.add(new ItemStack(Items.field_151014_N));
        Content.crops = crops;
    }

    @SideOnly(Side.CLIENT)
    public static void registerRender() {
        // Runs before any renderer is constructed or registered.
        LibRenderId.register();
        // Every tile class registered in register gets a renderer here except ManaBatteryTile.
        Content.registerTileWithSbr(AlfheimMarketTile.class, new AlfheimMarketTesr());
        Content.registerTileWithSbr(AlfheimMarketAdvTile.class, new AlfheimMarketAdvTesr());
        Content.registerTileWithSbr(IndustrialAgglomerationFactoryTile.class, new IndustrialAgglomerationFactoryTesr());
        Content.registerTileWithSbr(IndustrialAgglomerationFactoryAdvTile.class, new IndustrialAgglomerationFactoryAdvTesr());
        Content.registerTileWithSbr(MechanicalApothecaryTile.class, new MechanicalApothecaryTesr());
        Content.registerTileWithSbr(MechanicalBreweryTile.class, new MechanicalBreweryTesr());
        Content.registerTileWithSbr(MechanicalDaisyTile.class, new MechanicalDaisyTesr());
        Content.registerTileWithSbr(MechanicalManaPoolTile.class, new MechanicalManaPoolTesr());
        Content.registerTileWithSbr(MechanicalManaPoolAdvTile.class, new MechanicalManaPoolAdvTesr());
        Content.registerTileWithSbr(MechanicalRunicAltarTile.class, new MechanicalRunicAltarTesr());
        Content.registerTileWithSbr(MechanicalRunicAltarAdvTile.class, new MechanicalRunicAltarAdvTesr());
    }

    /**
     * Gives the block a plain ItemBlock as its item form.
     */
    public static <T extends Block> T registerBlock(T block, String name) {
        return Content.registerBlock(block, ItemBlock.class, name);
    }

    public static <T extends Block> T registerMechBlock(T block, String name) {
        return Content.registerBlock(block, MechItemBlock.class, name);
    }

    /**
     * Sets func_149663_c to the registry name and puts the block on TAB before registering it. It
     * returns the same block typed as T so the caller can assign it straight to a typed field.
     */
    public static <T extends Block> T registerBlock(T block, Class<? extends ItemBlock> item, String name) {
        block.func_149663_c(name);
        block.func_149647_a(TAB);
        GameRegistry.registerBlock(block, item, name);
        return block;

    }

    /**
     * Same pattern for items: func_77655_b gets the name and func_77637_a gets TAB before
     * GameRegistry registration.
     */
    public static <T extends Item> T registerItem(T item, String name) {
        item.func_77655_b(name);
        item.func_77637_a(TAB);
        GameRegistry.registerItem(item, name);
        return item;
    }

    @SideOnly(Side.CLIENT)
    public static <T extends TileEntitySpecialRenderer & ISimpleBlockRenderingHandler> void registerTileWithSbr(Class<? extends BaseTile> tile, T render) {
        // One object fills both roles, which the intersection bound on T guarantees.
        RenderingRegistry.registerBlockHandler(render);
        ClientRegistry.bindTileEntitySpecialRenderer(tile, render);
    }

    public static List<ItemStack> getCrops() {
        // Returns the stored list itself rather than a copy, so changes made by a caller show up
        // in later calls.
        return Content.crops;
    }

    public static IRecipe addShapedOre(ItemStack output, Object... params) {
        // The recipe is registered with GameRegistry and also returned, so callers can keep
        // references in recipes, petals or runes.
        ShapedOreRecipe recipe = new ShapedOreRecipe(output, params);
        GameRegistry.addRecipe(recipe);
        return recipe;
    }
}
