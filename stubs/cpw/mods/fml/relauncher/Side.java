// Stand-in for FML's Side (stubs/): the two sides a mod runs on.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
