package com.garmefen.seven.kid.mall.view;

/**
 * Contract for a one-field editor: the presenter reads the typed value through getInputValue
 * and reports a saved change through modifySuccess.
 */
public interface IEditorView extends IBaseInterfacesView {

    String getInputValue();

    void modifySuccess();
}
