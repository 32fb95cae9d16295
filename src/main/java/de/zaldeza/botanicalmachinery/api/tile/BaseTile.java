/*
 * Abstract base for machine tiles that hold mana up to a fixed cap, pass most ISidedInventory
 * calls to the subclass's getInventory(), and pull mana each tick from sparks found around them.
 * Disk saves write the inventory under "inv" and then the shared mana and key fields through
 * writeExternal; loads read them back the same way through readExternal. The description packet
 * and onDataPacket carry only the shared fields. Mana changes made through recieveMana call
 * updateTile. updateTile marks the tile dirty, dispatches it to nearby players and marks the block
 * for update.
 */
package de.zaldeza.botanicalmachinery.api.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.IManaMachineTile;
import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.IKeyLocked;
import vazkii.botania.api.mana.IThrottledPacket;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.api.mana.spark.SparkHelper;
import vazkii.botania.client.core.handler.HUDHandler;
import vazkii.botania.common.Botania;
import vazkii.botania.common.core.helper.Vector3;

public abstract class BaseTile extends TileEntity implements IManaMachineTile, IKeyLocked, ISparkAttachable, IThrottledPacket, ISidedInventory {

    /**
     * recieveMana keeps this within 0..manaCap, but readExternal assigns it directly from NBT.
     */
    private int mana;
    private final int manaCap;
    /**
     * Both keys start as empty strings. readExternal replaces a key only when the NBT holds a
     * string tag of that name.
     */
    private String inputKey = "";
    private String outputKey = "";
    /**
     * Mana last read from each spark's attached tile. The per-tick change is measured against this
     * value.
     */
    private final Map<ISparkEntity, Integer> lastManaValues = new HashMap<>();
    /**
     * Last non-zero change seen per spark. It is reused on ticks where the spark's mana did not
     * move.
     */
    private Map<ISparkEntity, Integer> lastTransferRates = new HashMap<>();

    public BaseTile(int manaCap) {
        this.manaCap = manaCap;
    }

    /**
     * The type parameter lets each caller receive the inventory as whatever BaseInventory subtype
     * it asks for.
     */
    public abstract <T extends BaseInventory> T getInventory();

    public abstract boolean isValidStack(int slotId, ItemStack stack);

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);

        // Only disk saves include the inventory. The network packet built by func_145844_m leaves
        // it out.
        nbt.func_74782_a("inv", this.getInventory().serializeNbt());
        this.writeExternal(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        this.getInventory().deserializeNbt(nbt.func_74775_l("inv"));
        this.readExternal(nbt);
    }

    @Override
    public Packet func_145844_m() {
        // Holds only mana and the two keys, so clients never receive inventory contents through
        // this packet.
        NBTTagCompound nbt = new NBTTagCompound();
        this.writeExternal(nbt);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
        this.readExternal(packet.func_148857_g());
    }

    public String getInputKey() {
        return inputKey;
    }

    public String getOutputKey() {
        return outputKey;
    }

    public boolean canAttachSpark(ItemStack stack) {
        return false;
    }

    public ISparkEntity getAttachedSpark() {
        return null;
    }

    public boolean areIncomingTranfersDone() {
        return false;
    }

    public void attachSpark(ISparkEntity iSparkEntity) {
    }

    /**
     * Clamped at zero, so a tile holding more than its cap reports no space rather than a negative
     * amount.
     */
    public int getAvailableSpaceForMana() {
        return Math.max(0, this.getManaCap() - this.getCurrentMana());
    }

    @Override
    public void func_145845_h() {
        this.receiveManaFromNearbySparks();
    }

    public void receiveManaFromNearbySparks() {
        List<ISparkEntity> nearbySparks = SparkHelper.getSparksAround(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
        for (ISparkEntity spark : nearbySparks) {
            ISparkAttachable tile = spark.getAttachedTile();
            // Sources whose tile is another BaseTile are skipped, so machines never pull from each
            // other here. A full tile skips every spark.
            if (tile != null && !this.isFull() && !(tile instanceof BaseTile)) {
                int availableSpace = this.getAvailableSpaceForMana();
                int currentSparkMana = tile.getCurrentMana();
                // On the first sighting of a spark the default equals its current mana, which
                // gives a delta of 0.
                int lastMana = this.lastManaValues.getOrDefault(spark, currentSparkMana);
                int deltaMana = currentSparkMana - lastMana;
                // Worked cases with 500 space free. A spark holding 5000 moves 500. A first-seen
                // spark holding 300 falls back to a rate of 300 and moves 300. A spark that rose
                // from 200 to 250 records and moves 50. A spark that dropped gives a negative
                // delta, which is recorded and moves nothing.
                if (currentSparkMana >= availableSpace) {
                    deltaMana = availableSpace;
                } else if (deltaMana == 0) {
                    deltaMana = this.lastTransferRates.getOrDefault(spark, currentSparkMana);
                } else {
                    this.lastTransferRates.put(spark, deltaMana);
                }

                // Caps the transfer by both the free space and what the spark's tile holds.
                int manaSpent = Math.min(deltaMana, Math.min(availableSpace, currentSparkMana));
                // This stores the reading from before this tick's withdrawal. Next tick's delta
                // therefore counts the withdrawal as part of the change.
                this.lastManaValues.put(spark, currentSparkMana);
                if (manaSpent > 0) {
                    this.recieveMana(manaSpent);
                    // Passing a negative amount drains the source through its own recieveMana.
                    tile.recieveMana(-manaSpent);
                    this.particlesTowards((Entity) spark);
                }
            }
        }
    }

    /**
     * Spawns one wisp at the spark that drifts toward this tile. Both ends are jittered by up to
     * ±0.225 per axis, and the velocity is 4% of the gap. Each color channel falls in 0.4–0.7 and
     * the size in 0.125–0.25.
     */
    void particlesTowards(Entity e) {
        Vector3 thisVec = Vector3.fromEntityCenter(e);
        Vector3 receiverVec = Vector3.fromTileEntityCenter(this);
        double rc = 0.45;
        thisVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc);
        receiverVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc);
        Vector3 motion = receiverVec.sub(thisVec);
        motion.multiply(0.04F);
        float r = 0.4F + 0.3F * (float) Math.random();
        float g = 0.4F + 0.3F * (float) Math.random();
        float b = 0.4F + 0.3F * (float) Math.random();
        float size = 0.125F + 0.125F * (float) Math.random();
        Botania.proxy.wispFX(this.field_145850_b, thisVec.x, thisVec.y, thisVec.z, r, g, b, size, (float) motion.x, (float) motion.y, (float) motion.z);
    }

    public boolean isFull() {
        return this.getCurrentMana() >= this.getManaCap();
    }

    public void recieveMana(int mana) {
        int old = this.getCurrentMana();
        // Result is clamped to 0..cap. With cap 1000 and mana 950, adding 100 gives 1000, and
        // adding -2000 gives 0.
        this.mana = Math.max(0, Math.min(this.getCurrentMana() + mana, this.getManaCap()));
        // Clamped calls that change nothing send no packet and cause no block update.
        if (old != this.getCurrentMana()) {
            this.updateTile();
        }
    }

    public void updateTile() {
        // Marks the tile for saving, pushes it to nearby players, then marks the block for update.
        this.func_70296_d();
        this.markDispatchable();
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    public boolean canRecieveManaFromBursts() {
        return false;
    }

    public int getCurrentMana() {
        return this.mana;
    }

    @Override
    public int getManaCap() {
        return this.manaCap;
    }

    @Override
    public void markDispatchable() {
        VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
    }

    public boolean hasValidRecipe() {
        return true;
    }

    @Override
    public int func_70302_i_() {
        // These inventory methods all pass straight through to the subclass's inventory.
        return this.getInventory().func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slotId) {
        return this.getInventory().func_70301_a(slotId);
    }

    @Override
    public ItemStack func_70298_a(int slotId, int size) {
        return this.getInventory().func_70298_a(slotId, size);
    }

    @Override
    public ItemStack func_70304_b(int slotId) {
        return this.getInventory().func_70304_b(slotId);
    }

    @Override
    public void func_70299_a(int slotId, ItemStack stack) {
        this.getInventory().func_70299_a(slotId, stack);
    }

    @Override
    public String func_145825_b() {
        return this.getInventory().func_145825_b();
    }

    @Override
    public boolean func_145818_k_() {
        return this.getInventory().func_145818_k_();
    }

    @Override
    public int func_70297_j_() {
        return this.getInventory().func_70297_j_();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return this.getInventory().func_70300_a(player);
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slotId, ItemStack stack) {
        return this.getInventory().func_94041_b(slotId, stack);
    }

    @Override
    public int[] func_94128_d(int side) {
        return this.getInventory().func_94128_d(side);
    }

    @Override
    public boolean func_102007_a(int slotId, ItemStack stack, int side) {
        return this.getInventory().func_102007_a(slotId, stack, side);
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return this.getInventory().func_102008_b(slotId, stack, side);
    }

    @SideOnly(Side.CLIENT)
    public void renderHUD(Minecraft mc, ScaledResolution res, World world, int x, int y, int z) {
        // The block type is wrapped in an ItemStack only to get its display name for the HUD.
        ItemStack block = new ItemStack(this.func_145838_q());
        String name = block.func_82833_r();
        int color = 4474111;
        // Draws Botania's simple mana HUD using this tile's current mana and cap.
        HUDHandler.drawSimpleManaHUD(color, this.getCurrentMana(), this.getManaCap(), name, res);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        mc.field_71446_o.func_110577_a(HUDHandler.manaBar);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public void writeExternal(NBTTagCompound nbt) {
        // Writes the fields shared by disk saves and the description packet.
        nbt.func_74768_a("mana", this.getCurrentMana());
        nbt.func_74778_a("inputKey", this.inputKey);
        nbt.func_74778_a("outputKey", this.outputKey);
    }

    public void readExternal(NBTTagCompound nbt) {
        // If "mana" is absent, the read gives 0.
        this.mana = nbt.func_74762_e("mana");
        // Tag type 8 is the NBT string type. Without it, the current key is kept.
        if (nbt.func_150297_b("inputKey", 8)) {
            this.inputKey = nbt.func_74779_i("inputKey");
        }

        if (nbt.func_150297_b("outputKey", 8)) {
            this.outputKey = nbt.func_74779_i("outputKey");
        }
    }
}
