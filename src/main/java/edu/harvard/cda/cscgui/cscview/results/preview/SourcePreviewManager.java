package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//An object of this class handles all SourcePreview windows

public class SourcePreviewManager {
	private List<SourcePreview> spList;
	CSCComponents comps;

	public SourcePreviewManager(CSCComponents comps) {
		this.comps = comps;
		spList = Collections.synchronizedList(new ArrayList<SourcePreview>());
	}

	//this is called whenever a preview on a new source is called for

	public SourcePreview openPreview(Results results, boolean forceNew) {
		SourcePreview newSP=null;
		// Without forceNew, the newest window (index 0) is reused, and a window is built only when
		// none is open.
		if (forceNew||spList.size()==0) {
			//build and add to list
			newSP = new SourcePreview(
					comps,
					comps.getCurrentCatalog(),
					results,
					comps.getDataProductList().toArray(new DataProduct[0])
					);
			
			// Inserting at the front keeps index 0 the most recently opened window.
			spList.add(0, newSP);
			newSP.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosed(WindowEvent e) {
					Window wind = e.getWindow();
					int index = spList.indexOf(wind);
					if (index<0)
						System.out.println("Couldn't find SP in list");
					else {
						// Closed windows leave the list, so a disposed window is never reused.
						spList.remove(wind);
					}
				}
			});
		} else { //not new
			//get handle to first in list, set to new source and show
			SourcePreview topSP = spList.get(0);
			topSP.setSource(
					comps.getCurrentCatalog(),
					results,
					comps.getDataProductList().toArray(new DataProduct[0])
					);
			topSP.setVisible(true);
		}
		// Null when an existing window was reused.
		return newSP;
	}
	

	public boolean isInList(Object datasetId) {
		for (SourcePreview sp:spList) 
			if (sp.getDatasetId().equals(datasetId))
					return true;
		return false;
	}
	
	
	public void disposeAll() {
		// Iterates a copy, because the windowClosed listener removes entries from spList.
		SourcePreview[] spArray = spList.toArray(new SourcePreview[0]);
		for (int ind=0; ind<spArray.length; ind++)
			spArray[ind].dispose();
	}
}
