/*
 * Lays out a one-line print label along the top edge of the printable area. The frame is as tall
 * as the text bounds plus 20 and is placed according to page orientation.
 */
package app.canvas;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

public class PrintTextLabel extends PrintLabelBase {

	/**
	 * @see app.canvas.PrintLabelBase#layoutText()
	 */
	void layoutText() {
		// The frame is reset to empty first, so null or empty text leaves a zero-size frame and
		// builds no new layout.
		frame.setFrame(0, 0, 0, 0);
		if (text == null || "".equals(text))
			return;
		layout = new TextLayout(text, font, printContext.graphics
				.getFontRenderContext());
		double height = layout.getBounds().getHeight() + 20;
		Paper paper = printContext.pageFormat.getPaper();
		if (printContext.pageFormat.getOrientation() == PageFormat.PORTRAIT) {
			frame = new Rectangle2D.Double(paper.getImageableX(), paper.getImageableY(), paper.getImageableWidth(), height);
			if (!NodeRealizer.enabled) return;
		}
		if (printContext.pageFormat.getOrientation() == PageFormat.LANDSCAPE) {
			// In landscape the imageable area is measured on the rotated page, so the frame's
			// width is the imageable height. E.g. paper height 792 with imageable y 36 and height
			// 720 gives x = 36.
			double x = paper.getHeight() - paper.getImageableY() - paper.getImageableHeight();
			double y = paper.getImageableX();
			frame = new Rectangle2D.Double(x, y, paper.getImageableHeight(), height);
			if (!NodeRealizer.enabled) return;
		}
		if (printContext.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE) {
			double y = paper.getImageableY();
			double x = paper.getWidth() - paper.getImageableX() - paper.getImageableWidth();
			frame = new Rectangle2D.Double(y, x, paper.getImageableHeight(), height);
		}
	}

}
