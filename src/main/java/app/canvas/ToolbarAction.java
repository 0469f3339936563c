/*
 * A Swing action titled with the given text. When fired, it asks the owning toolbar which action
 * type the event stands for and then has the toolbar perform that action.
 */
package app.canvas;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToolbarAction extends AbstractAction {
	private final ActionToolbar owner;

	ToolbarAction(final ActionToolbar owner, final String p_title) {
		super(p_title);
		this.owner = owner;
	}

	public void actionPerformed(final ActionEvent e) {
                final ToolbarActionType type = owner.resolveAction(e);
                owner.performAction(type);
	}
}
