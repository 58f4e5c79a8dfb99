/*
 * Loads selling-point tags and their descriptions from a spreadsheet in the app assets and caches
 * them in a static list. getSellingPointsDTOList triggers the load when the cache is empty and
 * returns a copy. getSellingPoint only searches whatever is already cached.
 */
package com.melvazo.dataholder;

import android.content.res.AssetManager;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.sell.dto.SellingPointsDTO;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class SellingPointsDataHolder {

    public static List sellingPointsDTOsList = initAndGetSellingPoints();

    public static ArrayList initAndGetSellingPoints(){
        return new ArrayList();
    }

    public SellingPointsDTO getSellingPoint(String tag){
        // Scans linearly for an exact tag match. It returns null when nothing matches, including
        // before any load has run.
        for (SellingPointsDTO sellingPointsDTO:(List<SellingPointsDTO>) sellingPointsDTOsList){
            if(sellingPointsDTO.getTag().equals(tag)){
                return sellingPointsDTO;
            }
        }
        return null;
    }

    public static List<SellingPointsDTO> getSellingPointsDTOList() {
        // An empty result is not remembered, so if the sheet yields no rows, every call reads the
        // asset again.
        if(sellingPointsDTOsList == null || sellingPointsDTOsList.isEmpty()){
            extractSellingPointsDTO();
        }
        // A copy is returned, so callers can reorder or edit it without touching the cache.
        return new ArrayList<>(sellingPointsDTOsList);
    }

    public static void extractSellingPointsDTO(){
        // The cache is replaced with a fresh list first, so a reload never keeps entries from an
        // earlier load.
        sellingPointsDTOsList = initAndGetSellingPoints();
        try {
            InputStream myInput;
            AssetManager assetManager =
                    MelvaZoApplication.getAppContext().getResources().getAssets();
            myInput = assetManager.open("description_tags.xls");

            POIFSFileSystem myFileSystem = new POIFSFileSystem(
                    myInput);


            HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
            HSSFSheet mySheet = myWorkBook.getSheetAt(0);

// Iterate through the rows of the first sheet.
            Iterator<Row> rowIter = mySheet.rowIterator();


            while (rowIter.hasNext()) {

                SellingPointsDTO newSellingPoint = new SellingPointsDTO();
                HSSFRow myRow = (HSSFRow) rowIter.next();
                Iterator<Cell> cellIter = myRow.cellIterator();

                // The first cell of a row is the tag and each later cell is a description. For
                // example, a row "ABS | Anti-lock brakes | Safer stops" gives the tag "ABS" with
                // two descriptions.
                newSellingPoint.setTag(cellIter.next().toString());
                while (cellIter.hasNext()) {

                    HSSFCell myCell = (HSSFCell) cellIter.next();
                    newSellingPoint.addDescription(myCell.toString());
                    DebugHelper.printData("Cell Value: " + myCell.toString());
                }

                // Rows whose tag is judged missing are dropped rather than stored.
                if(!ValueVerificationHelper.isValueMissing(newSellingPoint.getTag())){
                    sellingPointsDTOsList.add(newSellingPoint);
                }

            }
        } catch (FileNotFoundException e) {
            DebugHelper.printException(e);
        } catch (IOException e) {
            DebugHelper.printException(e);
        }

        // This runs even after an I/O error, sorting whatever rows were read before the failure.
        Collections.sort(sellingPointsDTOsList,SellingPointsDTO.getComparator());
    }

}
