// Stand-in for FML's mod loading (stubs/): finds the @Mod class, creates it and its side's proxy, fires the three phases.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.crafting.CraftingManager;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconEntry;

public class ExampleLoader {

    // usage: <client|server> <configDir>
    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: ExampleLoader <client|server> <configDir>");
            System.exit(2);
        }
        Side side = Side.valueOf(args[0].toUpperCase());
        Object mod = load(side, new File(args[1]));
        Mod info = mod.getClass().getAnnotation(Mod.class);
        System.out.println("Loaded " + info.modid() + " (" + info.name() + " " + info.version() + ") on the " + side + " side");
        System.out.println("Blocks (" + GameRegistry.blocks.size() + "): " + String.join(", ", GameRegistry.blocks.keySet()));
        System.out.println("Items (" + GameRegistry.items.size() + "): " + String.join(", ", GameRegistry.items.keySet()));
        System.out.println("Tile entities (" + GameRegistry.tileEntities.size() + "):");
        GameRegistry.tileEntities.forEach((name, type) -> System.out.println("  " + name + " = " + type.getName()));
        System.out.println("Crafting recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        System.out.println("Mana infusion recipes: " + BotaniaAPI.manaInfusionRecipes.size());
        NetworkRegistry.INSTANCE.guiHandlers.values().forEach(h -> System.out.println("GUI handler: " + h.getClass().getName()));
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> System.out.println("Network channel: " + name + " "
                + channel.messages.values().stream().map(Class::getSimpleName).toList()));
        if (side == Side.CLIENT) {
            System.out.println("Block renderers (" + RenderingRegistry.blockHandlers.size() + "):");
            RenderingRegistry.blockHandlers.forEach((id, h) -> System.out.println("  " + id + " = " + h.getClass().getName()));
            System.out.println("Tile renderers (" + TileEntityRendererDispatcher.field_147556_a.field_147559_m.size() + "):");
            TileEntityRendererDispatcher.field_147556_a.field_147559_m.forEach((type, r) -> System.out.println("  "
                    + ((Class<?>) type).getSimpleName() + " = " + r.getClass().getName()));
            for (LexiconCategory category : BotaniaAPI.categories) {
                System.out.println("Lexicon category " + category.getUnlocalizedName() + " (" + category.entries.size() + " entries):");
                for (LexiconEntry entry : category.entries) {
                    System.out.println("  " + entry.getUnlocalizedName());
                }
            }
        }
    }

    public static Object load(Side side, File configDir) {
        try {
            return loadMod(side, configDir);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error err) {
                throw err;
            }
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object loadMod(Side side, File configDir) throws ReflectiveOperationException, IOException, URISyntaxException {
        // Only the first @Mod class found is loaded, unlike FML, which loads every mod it finds.
        Class<?> modClass = findModClass();
        FMLCommonHandler.instance().side = side;
        if (side == Side.CLIENT && Minecraft.func_71410_x() == null) {
            new Minecraft();
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class)) {
                f.set(mod, mod);
            }
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                f.set(mod, Class.forName(name).getDeclaredConstructor().newInstance());
            }
        }
        // Only these three phases fire, in this order; FML's construction and post-initialization
        // events are never sent.
        for (Object event : List.of(new FMLPreInitializationEvent(configDir), new FMLInitializationEvent(), new FMLLoadCompleteEvent())) {
            for (Method m : modClass.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    m.setAccessible(true);
                    m.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    // The first class in a classpath directory that carries @Mod (classes are loaded without initializing them).
    // Besides java.class.path, the directories of this class's loader count (test runners load through their own).
    private static Class<?> findModClass() throws IOException, ReflectiveOperationException, URISyntaxException {
        ClassLoader loader = ExampleLoader.class.getClassLoader();
        Set<Path> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            roots.add(Path.of(entry).toAbsolutePath());
        }
        for (URL url : Collections.list(loader.getResources(""))) {
            if (url.getProtocol().equals("file")) {
                roots.add(Path.of(url.toURI()));
            }
        }
        for (Path root : roots) {
            if (!Files.isDirectory(root)) {
                continue;
            }
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(root)) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
            }
            for (Path p : classes) {
                if (!new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lcpw/mods/fml/common/Mod;")) {
                    continue;
                }
                String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
                if (c.isAnnotationPresent(Mod.class)) {
                    return c;
                }
            }
        }
        throw new IllegalStateException("No @Mod class in the classpath directories");
    }
}
