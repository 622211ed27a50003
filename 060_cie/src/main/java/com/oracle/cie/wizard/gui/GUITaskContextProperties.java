package com.oracle.cie.wizard.gui;

/**
 * This interface defines the property keys for the installer.
 */
public interface GUITaskContextProperties {

    /**
     * This property, if set to true, will display the
     * splash window.
     */
    String SPLASH_DISPLAY = "display.splash";

    /**
     * This property defines the splash window's image to be used.
     */
    String SPLASH_IMAGE = "splashwindow.image";

    ////////////////////////////////////////////////////////////////////////
    // These properties are used to configure the installer's GUI context //
    ////////////////////////////////////////////////////////////////////////

    /**
     * This property is used to lookup the image icon from the classpath.
     */
    String GUI_CONTEXT_IMAGE_ICON = "GUIContext.icon.resource";

    /**
     * This property is used to set the width of the GUIContext.
     */
    String GUI_CONTEXT_WIDTH = "GUIContext.frame.width.int";

    /**
     * This property is used to set the height of the GUIContext.
     */
    String GUI_CONTEXT_HEIGHT = "GUIContext.frame.height.int";

    /**
     * this property is used to set the GUIContext resize state.
     */
    String GUI_CONTEXT_RESIZABLE = "GUIContext.frame.resizable";

    /**
     * This property is used to specify the image background for the dialog.
     */
    String GUI_CONTEXT_IMGPNL_SPEC = "GUIContext.frame.imgpanel.spec";

    /**
     * This property is used to specify the image background for the title panel.
     */
    String TITLE_PANEL_IMGPNL_SPEC = "GUIContext.titlepanel.imgpanel.spec";

    /**
     * This property is used to specify the image background for the center panel.
     */
    String CENTERPNL_IMGPNL_SPEC = "GUIContext.centerpanel.imgpanel.spec";

    /**
     * This property is used to specify the roadmap width.
     */
    String ROADMAP_WIDTH = "GUIContext.roadmap.width.int";

    /**
     * This property is used to specify the image background for the roadmap.
     */
    String ROADMAP_IMGPNL_SPEC = "GUIContext.roadmap.imgpanel.spec";

    /**
     * This property is used to specify the image background for the buttons panel.
     */
    String BTTN_IMGPNL_SPEC = "GUIContext.btnpanel.imgpanel.spec";

    /**
     * This property is used to set the wrapper panel background.
     */
    String TASKWRAPPERPNL_IMGPNL_SPEC = "GUIContext.taskwrapperpanel.imgpanel.spec";

    /**
     * This property is used to set the task panel height.
     */
    String TASK_PANEL_HEIGHT = "GUIContext.taskpanel.height.int";

    /**
     * This property is used to set the task panel configuration.
     */
    String TASK_PANEL_IMGPNL_SPEC = "GUIContext.taskpanel.imgpanel.spec";

    /**
     * This property is used to set the task panel top border color.
     */
    String TASK_PANEL_TOPBORDER_COLOR = "GUIContext.taskpanel.topborder.color";

    /**
     * This property is used to set the task panel top border height.
     */
    String TASK_PANEL_TOPBORDER_HEIGHT = "GUIContext.taskpanel.topborder.height.int";
}
