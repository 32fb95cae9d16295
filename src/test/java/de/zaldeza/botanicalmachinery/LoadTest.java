/*
 * Checks that loading the mod registers its content. One test inspects the client-side load that
 * TestMod.load does once per JVM; the other starts a separate server JVM and checks its output and
 * config file.
 */
package de.zaldeza.botanicalmachinery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zaldeza.botanicalmachinery.api.itemblocks.MechItemBlock;
import de.zaldeza.botanicalmachinery.common.handler.Content;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeManaInfusion;

class LoadTest {

    @BeforeAll
    static void load() {
        // TestMod.load only loads once per JVM, so both tests share the same registries and config
        // directory.
        TestMod.load();
    }

    @Test
    void clientLoadRegistersContentRecipesAndRenderers() {
        assertTrue(Item.func_150898_a(Content.MANA_POOL_BLOCK) instanceof MechItemBlock);
        assertTrue(new File(TestMod.configDir, "BotanicalMachinery-srv.cfg").isFile());
        assertTrue(new File(TestMod.configDir, "BotanicalMachinery-client.cfg").isFile());

        NBTTagCompound nbt = new NBTTagCompound();
        // Places a mana pool machine at the origin and writes its tile to NBT to read back the
        // registered tile id.
        TestMod.place(TestMod.world(), Content.MANA_POOL_BLOCK, 0, 0, 0).func_145841_b(nbt);
        assertEquals("mechanical_mana_pool", nbt.func_74779_i("id"));

        // Emerald 9 to 1 and back, six machines, one apothecary per petal, one altar per rune.
        assertEquals(2 + 6 + 16 + 16, CraftingManager.func_77594_a().func_77592_b().size());
        // An infusion recipe for the field_151166_bC item costing 8000 mana must be registered.
        assertTrue(BotaniaAPI.manaInfusionRecipes.stream().anyMatch((RecipeManaInfusion r) -> r.matches(new ItemStack(Items.field_151166_bC)) && r.getManaToConsume() == 8000));
        // Eleven tile entity renderers are expected in the dispatcher's map after the client load.
        assertEquals(11, TileEntityRendererDispatcher.field_147556_a.field_147559_m.size());
    }

    @Test
    void serverSideStartsThroughTheExampleLoader() throws Exception {
        File dir = Files.createTempDirectory("bm-server").toFile();
        // Runs ExampleLoader in server mode in a new JVM with this test's classpath and a fresh
        // temp dir, merging stderr into stdout.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "cpw.mods.fml.common.ExampleLoader", "server", dir.getPath()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe, and the
        // text then serves as the failure message.
        String output = new String(process.getInputStream().readAllBytes());

        assertEquals(0, process.waitFor(), output);
        assertTrue(output.contains("mechanical_mana_pool"), output);
        assertTrue(new File(dir, "BotanicalMachinery-srv.cfg").isFile());
    }
}
