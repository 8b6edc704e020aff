/*
 * One-method contract; ESLGuiMainMenu implements onOpen to rerun its display-size and scale check.
 */
package tv.torvinia.castermod.gui;

public interface ESLGui {
    
    public void onOpen();
    
}
