/*
 * Builds Word (.docx) files with Apache POI from map-based records: a personnel résumé and a
 * project-case sheet, each laid out as one four-column table under a centred title. Each builder
 * adds the title paragraph, then fills the table row by row with bold labels and values looked up
 * by fixed keys. Cells are merged by writing hMerge and vMerge flags into the raw cell properties.
 * Finally it adds a section carrying a header and footer. Two entry points stream the finished
 * file into an open ZipOutputStream as a new entry, and the other two return it as an in-memory
 * buffer; every call starts from a fresh XWPFDocument.
 */
package com.fenvatix.search.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.poi.xwpf.model.XWPFHeaderFooterPolicy;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STVerticalJc;

/**
 * Holds four static builders and no fields, so nothing carries over from one call to the next. The
 * résumé pair and the project-case pair each build the same table, one into a zip entry and one
 * into a returned buffer. A layout change made to one member of a pair has to be copied to the
 * other to keep both outputs alike.
 */
public class WordUtils {

	/**
	 * Writes one résumé into out as a new entry. The user map supplies the fixed block (name,
	 * bm_name, school, post, school_time, education, my_desc) and the entry name (work_num, name).
	 * Each list supplies one repeating section; an empty list is replaced by the same section with
	 * blank rows. Each list's size() is called directly, so a null list throws
	 * NullPointerException. The caller owns out and must have it open; only the entry added here
	 * is closed. The annotation silences deprecation warnings raised by the POI calls below.
	 */
	@SuppressWarnings("deprecation")
	public static void createWord(ZipOutputStream out,Map<String,Object> user,List<Map<String,Object>> workProcess,List<Map<String,Object>> professioSkill,List<Map<String,Object>> workExperience,List<Map<String,Object>> qualityCertification) throws IOException
    {
		//新建document对象  
		XWPFDocument document = new XWPFDocument();
		// The title paragraph is created before the table because POI appends body elements in
		// creation order, so the heading sits above the grid.
		XWPFParagraph titleParagraph = document.createParagraph();
		titleParagraph.setAlignment(ParagraphAlignment.CENTER);//文字在段落中的位置，左右居中等
		XWPFRun titleParagraphRun = titleParagraph.createRun();
		// The heading is the résumé title. The colour is a six-digit RGB hex value and setFontSize
		// takes points, so it prints black at 16 pt; the table text keeps the document default
		// size.
		titleParagraphRun.setText("人员简历");
		titleParagraphRun.setColor("000000");
		titleParagraphRun.setFontSize(16);
		
		// createTable starts with one row holding one cell. Row 0 is widened to four cells below,
		// and that count then sets the width of every later row.
		XWPFTable comTable = document.createTable();  
		// The width goes into the raw table properties of the underlying CTTbl. The four column
		// widths given on row 0 (2200, 2300, 2200, 2300) add up to 9000, a little under the table
		// width set here.
		CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();  
		// 本次的宽度为9072 twentieths of a point = 6.3 inch  
		comTableWidth.setW(BigInteger.valueOf(9072));
		
		//row1
		XWPFTableRow comTableRow1 = comTable.getRow(0); 
		// Row heights use the same twentieth-of-a-point unit as widths: 500 is 25 pt, and the 1000
		// and 1200 used later are 50 pt and 60 pt, for rows meant to hold longer text.
		comTableRow1.setHeight(500); //设置行高
		// Vertical centring and width are cell properties on the raw CTTc. Widths are set only on
		// this first row; the rows made later by createRow get no width of their own.
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
		// A new cell starts with one empty paragraph and no runs. createRun makes run 0, so the
		// getRuns().get(0) on the next line is this bold run; swapping the two lines would throw
		// IndexOutOfBoundsException.
		comTableRow1.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow1.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("姓  名");                      
        // Horizontal centring is a paragraph property, so it is set through the cell's first CTP.
        // Vertical centring, set above, belongs to the cell instead.
        comTableRow1.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        // Each addNewTableCell grows row 0 by one cell, and the three calls in this row bring it
        // to four. createRow copies the cell count of the first row, so every later row already
        // has cells 0 to 3 and getCell(3) there returns a cell.
        comTableRow1.addNewTableCell().setText(StringDateUtils.nullToString(user.get("name")));
        comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER); 
        comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
        comTableRow1.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow1.addNewTableCell().getParagraphs().get(0).createRun().setBold(true);
        // Cell 2 and its bold run were created by addNewTableCell on the previous line, so index 2
        // and run 0 already exist when this label is written.
        comTableRow1.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("部 门");  
        comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);  
        comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
        comTableRow1.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        // bm_name is read by that key as it stands; like every value in this method it goes
        // through StringDateUtils.nullToString before setText.
        comTableRow1.addNewTableCell().setText(StringDateUtils.nullToString(user.get("bm_name")));
        comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
        comTableRow1.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        
        //row2
        XWPFTableRow comTableRow2 = comTable.createRow();
        // createRow returns a row that already holds four cells with one paragraph each, so from
        // here on rows only fill cells and never add them.
        comTableRow2.setHeight(500); //设置行高
        comTableRow2.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        comTableRow2.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("毕业学校");
    	comTableRow2.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        // school fills column 1 and post fills column 3, giving two label-value pairs side by side
        // in each of rows 2 and 3.
        comTableRow2.getCell(1).setText(StringDateUtils.nullToString(user.get("school")));
        comTableRow2.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow2.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        comTableRow2.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("担任职务");
        comTableRow2.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow2.getCell(3).setText(StringDateUtils.nullToString(user.get("post")));
        comTableRow2.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        
        //row3
        XWPFTableRow comTableRow3 = comTable.createRow();
        // school_time and education follow the same two-pair layout. The time value is printed as
        // nullToString returns it; no date formatting is applied here.
        comTableRow3.setHeight(500); //设置行高
        comTableRow3.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        comTableRow3.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("毕业时间");
    	comTableRow3.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow3.getCell(1).setText(StringDateUtils.nullToString(user.get("school_time")));
        comTableRow3.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow3.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        comTableRow3.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("最高学历");
        comTableRow3.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow3.getCell(3).setText(StringDateUtils.nullToString(user.get("education")));
        comTableRow3.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        
        //row4
        XWPFTableRow comTableRow4 = comTable.createRow();
        // This row is 1200 twips (60 pt) because my_desc is the only free text in the fixed block
        // and spans three columns through the merge below.
        comTableRow4.setHeight(1200); //设置行高
        comTableRow4.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow4.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        comTableRow4.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("个人简介");
    	comTableRow4.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow4.getCell(1).setText(StringDateUtils.nullToString(user.get("my_desc")));
        comTableRow4.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow4.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        // hMerge RESTART on cell 1 and CONTINUE on cells 2 and 3 join columns 1 to 3 into one wide
        // cell for my_desc. The two continuing cells are given no text.
        comTableRow4.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
        comTableRow4.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
        comTableRow4.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
        
        // works counts the rows added by the project-experience section, four per project or four
        // per blank block. After that section it bounds the loop that merges the section's first
        // column.
        int works = 0;  
        
        // A non-empty list gives one header row plus one row per entry. An empty list gives the
        // same header plus four blank rows, so the section keeps its shape with no data.
        if(workProcess.size()>0){
        	//row5 
        	XWPFTableRow comTableRow5 = comTable.createRow();
        	// Header row of the work-history block: cell 0 holds the section label, and cells 1 to
        	// 3 hold bold titles for employer, start–end time and post.
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        	comTableRow5.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("工作经历");
        	comTableRow5.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
        	comTableRow5.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("工作单位");
        	comTableRow5.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
        	comTableRow5.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间"); 
        	comTableRow5.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(3).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("职位"); 
        	comTableRow5.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	// vMerge RESTART opens a vertical merge in column 0, and each entry row below sets
        	// CONTINUE, so the label cell stretches down the whole block. With three entries, for
        	// example, it spans four rows.
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);//设置单元格竖向合并
        	
        	// Entries are written in list order. A key missing from a map returns null from get
        	// and goes through nullToString like any other value.
        	for(Map<String,Object> map : workProcess){
        		//row6  
        		XWPFTableRow comTableRow6 = comTable.createRow();
        		comTableRow6.getCell(1).setText(StringDateUtils.nullToString(map.get("work_company")));
        		comTableRow6.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		// The time cell joins start_time and byzd1 with a hyphen, so values a and b print
        		// as a-b. The hyphen is written whatever the two parts hold.
        		comTableRow6.getCell(2).setText(StringDateUtils.nullToString(map.get("start_time"))+"-"+StringDateUtils.nullToString(map.get("byzd1")));
        		comTableRow6.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(3).setText(StringDateUtils.nullToString(map.get("post")));
        		comTableRow6.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		// Column 0 of each entry row continues the merge opened on the header row. Leaving
        		// it out would end the merged label cell above this row.
        		comTableRow6.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
        		
        	}
        }else{
        	//row5 
        	XWPFTableRow comTableRow5 = comTable.createRow();
        	// The placeholder header is identical to the filled one, so the section looks the same
        	// whether or not the list has entries.
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        	comTableRow5.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("工作经历");
        	comTableRow5.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
        	comTableRow5.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("工作单位");
        	comTableRow5.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
        	comTableRow5.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间"); 
        	comTableRow5.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(3).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("职位"); 
        	comTableRow5.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);//设置单元格竖向合并
        	// Centring the label vertically places it in the middle of the merged column once the
        	// rows below join it.
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        	
        	// Four blank rows stand in for entries. Their column-0 cells continue the merge, so
        	// the label spans five rows in total.
        	for(int i=0;i<4;i++){
        		//row6  
        		XWPFTableRow comTableRow6 = comTable.createRow();
        		// Each blank cell still gets a run through setText before its paragraph is
        		// centred, giving the same cell structure as a filled row.
        		comTableRow6.getCell(1).setText("");
        		comTableRow6.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(2).setText("");
        		comTableRow6.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(3).setText("");
        		comTableRow6.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
        		
        	}
        }
        
        // Skills use the same header-plus-rows scheme with keys skill_name, skill_time and
        // know_name. The column titles are skill name, years of use and proficiency.
        if(professioSkill.size()>0){
	        //row7 
	        XWPFTableRow comTableRow7 = comTable.createRow();
	        comTableRow7.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("专业技能");
	        comTableRow7.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow7.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("技能名称");
	        comTableRow7.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow7.getCell(2).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("使用年限"); 
	        comTableRow7.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(3).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("熟悉程度");  
	        comTableRow7.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);	        
	        // A RESTART here starts a new merged block in column 0. It also ends the work-history
	        // merge above, since the CONTINUE run stops at this cell.
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);//设置单元格竖向合并
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        
	        // One row per skill, in list order, each continuing the label merge in column 0.
	        for(Map<String,Object> map : professioSkill){
	        	//row8  
	        	XWPFTableRow comTableRow8 = comTable.createRow();
	        	comTableRow8.getCell(1).setText(StringDateUtils.nullToString(map.get("skill_name")));
	        	comTableRow8.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(2).setText(StringDateUtils.nullToString(map.get("skill_time")));
	        	comTableRow8.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(3).setText(StringDateUtils.nullToString(map.get("know_name")));
	        	comTableRow8.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	// Without this CONTINUE the label cell would stop above this skill row and leave
	        	// an empty cell beside it.
	        	comTableRow8.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }else{
        	//row7 
	        XWPFTableRow comTableRow7 = comTable.createRow();
	        // The placeholder branch writes the same skills header as the filled branch, followed
	        // by four blank rows.
	        comTableRow7.getCell(0).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("专业技能");
	        comTableRow7.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow7.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("技能名称");
	        comTableRow7.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow7.getCell(2).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("使用年限"); 
	        comTableRow7.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(3).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("熟悉程度");  
	        comTableRow7.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);//设置单元格竖向合并
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        
	        // Four blank rows continue the merge, so the skills label spans five rows when the
	        // list is empty.
	        for(int i=0;i<4;i++){
	        	//row8  
	        	XWPFTableRow comTableRow8 = comTable.createRow();
	        	comTableRow8.getCell(1).setText("");
	        	comTableRow8.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(2).setText("");
	        	comTableRow8.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(3).setText("");
	        	comTableRow8.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	// Keeps the blank rows inside the label's merged cell, as the filled rows are.
	        	comTableRow8.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }
       
        // rows is read after the skill section and before any project row exists, so it is the
        // index of the first project row. For example, 4 fixed rows, work history with 2 entries
        // (3 rows) and no skills (1 + 4 = 5 rows) give rows = 12.
        int rows = comTable.getRows().size();
        
        // Each project takes four rows: a title row, a row with name, time and role, a description
        // row and a responsibilities row. An empty list writes four such blocks with blank values,
        // sixteen rows in all.
        if(workExperience.size()>0){
        
        for(Map<String,Object> map : workExperience){
        	
        	//row9        	 
	        XWPFTableRow comTableRow9 = comTable.createRow();
	        // Every project block writes the section label into its own first row. For every
	        // project after the first, that cell is then marked CONTINUE by the merge loop that
	        // follows this section.
	        comTableRow9.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目经验");
	        //row9-1        
	        comTableRow9.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目名称");
	        comTableRow9.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        
	        comTableRow9.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间"); 
	        comTableRow9.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow9.getCell(3).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("项目角色"); 
	        comTableRow9.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        // Cell 0 is centred vertically but gets no vMerge here. The RESTART for this column is
	        // applied after the section, to the first project row only.
	        comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        //row9-2
	        XWPFTableRow comTableRow10 = comTable.createRow();
	        // The three content rows of a project are 1000 twips (50 pt) each, taller than the
	        // 500-twip rows of the fixed block.
	        comTableRow10.setHeight(1000); //设置行高	 
	        comTableRow10.getCell(1).setText(StringDateUtils.nullToString(map.get("work_name")));
	        comTableRow10.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        // Same hyphen join as the work-history rows: start_time, then a hyphen, then byzd1.
	        // xmjs_name fills the role column.
	        comTableRow10.getCell(2).setText(StringDateUtils.nullToString(map.get("start_time"))+"-"+StringDateUtils.nullToString(map.get("byzd1")));
	        comTableRow10.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow10.getCell(3).setText(StringDateUtils.nullToString(map.get("xmjs_name")));
	        comTableRow10.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        // Column 0 of this row is marked CONTINUE here and again by the merge loop after the
	        // section.
	        comTableRow10.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);  

	        //row9-3
	        XWPFTableRow comTableRow11 = comTable.createRow();
	        comTableRow11.setHeight(1000); //设置行高	  
	        
	        comTableRow11.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow11.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目描述");
	        comTableRow11.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow11.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        comTableRow11.getCell(2).setText(StringDateUtils.nullToString(map.get("work_desc")));
	        comTableRow11.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        // work_desc in cell 2 is merged across columns 2 and 3, leaving column 1 for the bold
	        // label to its left.
	        comTableRow11.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
	        comTableRow11.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
	        // Keeps the description row inside the project label's vertical merge.
	        comTableRow11.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);  
	        
	        //row9-4
	        XWPFTableRow comTableRow12 = comTable.createRow();
	        // The responsibilities row sets no vMerge on its own column 0. That cell is joined to
	        // the merge only by the loop after the section.
	        comTableRow12.setHeight(1000); //设置行高
	        
	        comTableRow12.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow12.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("个人承担工作");
	        comTableRow12.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        comTableRow12.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);    
	        comTableRow12.getCell(2).setText(StringDateUtils.nullToString(map.get("my_work")));
	        comTableRow12.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow12.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
	        comTableRow12.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
	        
	        // works grows by four per project, matching the four createRow calls above. If a row
	        // is added to or removed from this block, this count must change with it, or the merge
	        // loop below will cover the wrong rows.
	        works+=4;
	       
	        
        }
        
        }else{
        	// Four blank blocks of four rows each, sixteen rows, so works ends at 16 and the merge
        	// loop covers all of them.
        	for(int i=0;i<4;i++){
        		 //row9        	 
    	        XWPFTableRow comTableRow9 = comTable.createRow();
    	        comTableRow9.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目经验");
    	        // Placeholder blocks also centre the label horizontally, which the filled blocks
    	        // do not set.
    	        comTableRow9.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
    	        comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
    	        
    	        comTableRow9.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目名称");
    	        comTableRow9.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        
    	        comTableRow9.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间");
    	        comTableRow9.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);  
    	        
    	        comTableRow9.getCell(3).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("项目角色"); 
    	        comTableRow9.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
    	        
    	        //row9-2
    	        XWPFTableRow comTableRow10 = comTable.createRow();
    	        comTableRow10.setHeight(1000); //设置行高	 
    	       
    	        // Name, time and role are left empty, and no column-0 merge is set here; the loop
    	        // after the section supplies it.
    	        comTableRow10.getCell(1).setText("");
    	        comTableRow10.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow10.getCell(2).setText("");
    	        comTableRow10.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow10.getCell(3).setText("");
    	        comTableRow10.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        
    	        //row9-3
    	        XWPFTableRow comTableRow11 = comTable.createRow();
    	        comTableRow11.setHeight(1000); //设置行高	  
    	       
    	        comTableRow11.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow11.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目描述");
    	        comTableRow11.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
    	        comTableRow11.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
    	        comTableRow11.getCell(2).setText("");
    	        comTableRow11.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        // The empty description cell is still merged across columns 2 and 3, matching the
    	        // filled layout.
    	        comTableRow11.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
    	        comTableRow11.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
    	        
    	        //row9-4
    	        XWPFTableRow comTableRow12 = comTable.createRow();
    	        comTableRow12.setHeight(1000); //设置行高
    	        
    	        comTableRow12.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow12.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("个人承担工作");
    	        comTableRow12.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
    	        comTableRow12.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);    
    	        comTableRow12.getCell(2).setText("");
    	        comTableRow12.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow12.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
    	        comTableRow12.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
    	        
		        // Counts the four rows of this blank block toward the merge range.
		        works+=4;
        	}
        }
        
        //项目经验的首列竖向合并
        comTable.getRow(rows).getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);
        
        // The loop starts at rows + 1 and stops before rows + works, covering every project row
        // except the first, which got RESTART just above. Continuing the example, rows = 12 and
        // one project (works = 4) give RESTART on row 12 and CONTINUE on rows 13, 14 and 15. Both
        // branches add at least four rows, so getRow(rows) finds a row.
        for(int i=rows+1;i<(rows+works);i++){
        	comTable.getRow(i).getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
        }
        
        // Qualifications use only columns 1 and 2 (zz_name and get_time). Column 3 gets an empty
        // header and stays empty in the entry rows.
        if(qualityCertification.size()>0){
	        //row17 
	        XWPFTableRow comTableRow17 = comTable.createRow();
	        comTableRow17.getCell(0).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow17.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("资质认证");
	        comTableRow17.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow17.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("资质名称");
	        comTableRow17.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("获得时间"); 
	        comTableRow17.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        // Column 3 of the header still gets an empty run, so its paragraph exists when it is
	        // centred on the next line.
	        comTableRow17.getCell(3).setText(""); 
	        comTableRow17.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        // Opens a new column-0 merge, which also closes the project-experience merge above.
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        
	        // One row per qualification in list order; column 3 of these rows is left untouched.
	        for(Map<String,Object> map : qualityCertification){
	        	//row18  
	        	XWPFTableRow comTableRow18 = comTable.createRow();
	        	comTableRow18.getCell(1).setText(StringDateUtils.nullToString(map.get("zz_name")));
	        	comTableRow18.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow18.getCell(2).setText(StringDateUtils.nullToString(map.get("get_time")));
	        	comTableRow18.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	
	        	// Continues the qualification label's merge so that it spans the header and every
	        	// entry row.
	        	comTableRow18.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }else{
        	//row17 
	        XWPFTableRow comTableRow17 = comTable.createRow();
	        comTableRow17.getCell(0).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow17.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("资质认证");
	        comTableRow17.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow17.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("资质名称");
	        comTableRow17.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("获得时间"); 
	        comTableRow17.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(3).setText(""); 
	        comTableRow17.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        
	        // Four blank rows keep the qualification block the same height as in the other
	        // sections when the list is empty.
	        for(int i=0;i<4;i++){
	        	//row18  
	        	XWPFTableRow comTableRow18 = comTable.createRow();
	        	comTableRow18.getCell(1).setText("");
	        	comTableRow18.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow18.getCell(2).setText("");
	        	comTableRow18.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	
	        	comTableRow18.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }
        
      //建立页眉footer（Header）
  		CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
  	    // A new section-properties element is added to the body, and XWPFHeaderFooterPolicy links
  	    // the header and footer created below to it.
  	    XWPFHeaderFooterPolicy policy = new XWPFHeaderFooterPolicy(document,sectPr);
  	    //add header
  	    CTP ctpHeader = CTP.Factory.newInstance();
  	    // The header paragraph is built as a raw CTP holding one run with one text node. It is
  	    // then wrapped in XWPFParagraph so its alignment can be set through the usual API.
  	    CTR ctrHeader = ctpHeader.addNewR();
  	    CTText ctHeader = ctrHeader.addNewT();
  	    String headerText = "Acmesoft";
  	    ctHeader.setStringValue(headerText);
  	    XWPFParagraph headerParagraph = new XWPFParagraph(ctpHeader, document);
  	    //设置为右对齐
  	    headerParagraph.setAlignment(ParagraphAlignment.RIGHT);
  	     
  	    XWPFParagraph[] parsHeader = new XWPFParagraph[1];
  	    parsHeader[0] = headerParagraph;
  	    // DEFAULT registers the header for the section's pages that have no first-page or
  	    // even-page header of their own; none of those are created here.
  	    policy.createHeader(XWPFHeaderFooterPolicy.DEFAULT, parsHeader);
  	     
  	    //add footer
  	    CTP ctpFooter = CTP.Factory.newInstance();
  	    // The footer is built the same way as the header, but centred instead of right-aligned.
  	    CTR ctrFooter = ctpFooter.addNewR();
  	    CTText ctFooter = ctrFooter.addNewT();
  	    String footerText = "Acmesoft";
  	    ctFooter.setStringValue(footerText);
  	    XWPFParagraph footerParagraph = new XWPFParagraph(ctpFooter, document);
  	    //设置居中对齐
  	    footerParagraph.setAlignment(ParagraphAlignment.CENTER);
  	    XWPFParagraph[] parsFooter = new XWPFParagraph[1];
  	    parsFooter[0] = footerParagraph;
  	    // The footer is registered as DEFAULT, like the header, so both apply to every page of
  	    // this single section.
  	    policy.createFooter(XWPFHeaderFooterPolicy.DEFAULT, parsFooter);
        
		   // The whole document is first written into memory, since write is given a
		   // ByteArrayOutputStream rather than out; the bytes are then copied into the zip entry.
		   ByteArrayOutputStream ostream1 = new ByteArrayOutputStream();
		    document.write(ostream1);
		    // ZipOutputStream.setComment sets the comment of the whole archive, not of one entry,
		    // so each call replaces the previous value. The name parts are joined as objects, so a
		    // missing work_num or name appears as the text null.
		    out.setComment(user.get("work_num")+"_"+user.get("name")+StringDateUtils.getCurDateTime("yyyyMM")+".docx");
		    InputStream input =new ByteArrayInputStream( ostream1.toByteArray());

		   // The entry name is work_num, an underscore, name, then the yyyyMM value from
		   // StringDateUtils.getCurDateTime, then .docx. putNextEntry throws ZipException if out
		   // already holds an entry with the same name, so two résumés with equal work_num and
		   // name in one archive fail on the second.
		   out.putNextEntry(new ZipEntry(user.get("work_num")+"_"+user.get("name")+StringDateUtils.getCurDateTime("yyyyMM")+".docx"));

		    int temp = 0;
		    // Bytes are copied one at a time until read returns -1, which ByteArrayInputStream
		    // does only at the end of its buffer.
		    while((temp = input.read()) != -1){
		    	out.write(temp);
		    }
		    // closeEntry finishes this entry so the caller can add the next one; out stays open.
		    out.closeEntry();
		    // Closing byte-array streams has no effect on their data; the buffers are released
		    // once they go out of scope.
		    input.close();
		    ostream1.close();
		    

	}
	
	
	
	/**
	 * Builds the same résumé as createWord, with the same keys, sections and merge rules, but
	 * returns the document bytes instead of writing a zip entry, so work_num plays no part. It
	 * declares no checked exception: an IOException while writing is caught and null is returned,
	 * so callers must check for null.
	 */
	@SuppressWarnings("deprecation")
	public static ByteArrayOutputStream createWordOne(Map<String,Object> user,List<Map<String,Object>> workProcess,List<Map<String,Object>> professioSkill,List<Map<String,Object>> workExperience,List<Map<String,Object>> qualityCertification) 
    {
		//新建document对象  
		XWPFDocument document = new XWPFDocument();
		XWPFParagraph titleParagraph = document.createParagraph();
		titleParagraph.setAlignment(ParagraphAlignment.CENTER);//文字在段落中的位置，左右居中等
		XWPFRun titleParagraphRun = titleParagraph.createRun();
		titleParagraphRun.setText("人员简历");
		titleParagraphRun.setColor("000000");
		titleParagraphRun.setFontSize(16);
		
		// Starts as a single-cell table. Row 0 below is widened to the four-column grid that
		// createRow copies for every later row.
		XWPFTable comTable = document.createTable();  
		CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();  
		// 本次的宽度为9072 twentieths of a point = 6.3 inch  
		comTableWidth.setW(BigInteger.valueOf(9072));
		
		//row1
		XWPFTableRow comTableRow1 = comTable.getRow(0); 
		// Row 0 holds the name and department pairs at 500 twips (25 pt).
		comTableRow1.setHeight(500); //设置行高
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
		comTableRow1.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow1.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("姓  名");                      
        comTableRow1.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        // Reads name from the user map by the same key as in createWord and adds column 1 in the
        // same call.
        comTableRow1.addNewTableCell().setText(StringDateUtils.nullToString(user.get("name")));
        comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER); 
        comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
        comTableRow1.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow1.addNewTableCell().getParagraphs().get(0).createRun().setBold(true);
        comTableRow1.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("部 门");  
        comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);  
        comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
        comTableRow1.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow1.addNewTableCell().setText(StringDateUtils.nullToString(user.get("bm_name")));
        comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
        comTableRow1.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        
        //row2
        XWPFTableRow comTableRow2 = comTable.createRow();
        // createRow gives this row four cells at once because row 0 now has four.
        comTableRow2.setHeight(500); //设置行高
        comTableRow2.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        comTableRow2.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("毕业学校");
    	comTableRow2.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow2.getCell(1).setText(StringDateUtils.nullToString(user.get("school")));
        comTableRow2.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow2.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        comTableRow2.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("担任职务");
        comTableRow2.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow2.getCell(3).setText(StringDateUtils.nullToString(user.get("post")));
        comTableRow2.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow2.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        
        //row3
        XWPFTableRow comTableRow3 = comTable.createRow();
        comTableRow3.setHeight(500); //设置行高
        comTableRow3.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        comTableRow3.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("毕业时间");
    	comTableRow3.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow3.getCell(1).setText(StringDateUtils.nullToString(user.get("school_time")));
        comTableRow3.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow3.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        comTableRow3.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("最高学历");
        comTableRow3.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow3.getCell(3).setText(StringDateUtils.nullToString(user.get("education")));
        comTableRow3.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow3.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        
        //row4
        XWPFTableRow comTableRow4 = comTable.createRow();
        // 1200 twips (60 pt) for the personal description, which spans columns 1 to 3 through the
        // merge below.
        comTableRow4.setHeight(1200); //设置行高
        comTableRow4.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow4.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        comTableRow4.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("个人简介");
    	comTableRow4.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        comTableRow4.getCell(1).setText(StringDateUtils.nullToString(user.get("my_desc")));
        comTableRow4.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        comTableRow4.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        // Cell 1 restarts a horizontal merge and cells 2 and 3 continue it, making one cell for
        // my_desc.
        comTableRow4.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
        comTableRow4.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
        comTableRow4.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
        
        // Counts project-experience rows, four per block, for the column-0 merge after that
        // section.
        int works = 0;  
        
        // Chooses between filled entry rows and four blank rows, both under the same work-history
        // header.
        if(workProcess.size()>0){
        	//row5 
        	XWPFTableRow comTableRow5 = comTable.createRow();
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        	comTableRow5.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("工作经历");
        	comTableRow5.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
        	comTableRow5.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("工作单位");
        	comTableRow5.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
        	comTableRow5.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间"); 
        	comTableRow5.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(3).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("职位"); 
        	comTableRow5.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	// Opens the vertical merge of column 0 that the entry rows below continue.
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);//设置单元格竖向合并
        	
        	for(Map<String,Object> map : workProcess){
        		//row6  
        		XWPFTableRow comTableRow6 = comTable.createRow();
        		comTableRow6.getCell(1).setText(StringDateUtils.nullToString(map.get("work_company")));
        		comTableRow6.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		// start_time and byzd1 are joined with a hyphen that is written whatever both
        		// parts hold.
        		comTableRow6.getCell(2).setText(StringDateUtils.nullToString(map.get("start_time"))+"-"+StringDateUtils.nullToString(map.get("byzd1")));
        		comTableRow6.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(3).setText(StringDateUtils.nullToString(map.get("post")));
        		comTableRow6.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
        		
        	}
        }else{
        	//row5 
        	XWPFTableRow comTableRow5 = comTable.createRow();
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        	comTableRow5.getCell(0).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("工作经历");
        	comTableRow5.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
        	comTableRow5.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("工作单位");
        	comTableRow5.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
        	comTableRow5.getCell(2).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间"); 
        	comTableRow5.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(3).getParagraphs().get(0).createRun().setBold(true);
        	comTableRow5.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("职位"); 
        	comTableRow5.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART); //设置单元格竖向合并
        	comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
        	
        	// Exactly four blank rows, each continuing the label merge, so the block is five rows
        	// tall.
        	for(int i=0;i<4;i++){
        		//row6  
        		XWPFTableRow comTableRow6 = comTable.createRow();
        		comTableRow6.getCell(1).setText("");
        		comTableRow6.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(2).setText("");
        		comTableRow6.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(3).setText("");
        		comTableRow6.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
        		comTableRow6.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
        		
        	}
        }
        
        // Skills section: header row, then one row per skill or four blank rows.
        if(professioSkill.size()>0){
	        //row7 
	        XWPFTableRow comTableRow7 = comTable.createRow();
	        comTableRow7.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("专业技能");
	        comTableRow7.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow7.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("技能名称");
	        comTableRow7.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow7.getCell(2).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("使用年限"); 
	        comTableRow7.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(3).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("熟悉程度");  
	        comTableRow7.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);	        
	        // A new RESTART in column 0 ends the work-history merge and starts the skills one.
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);//设置单元格竖向合并
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER); 
	        
	        for(Map<String,Object> map : professioSkill){
	        	//row8  
	        	XWPFTableRow comTableRow8 = comTable.createRow();
	        	comTableRow8.getCell(1).setText(StringDateUtils.nullToString(map.get("skill_name")));
	        	comTableRow8.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(2).setText(StringDateUtils.nullToString(map.get("skill_time")));
	        	comTableRow8.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(3).setText(StringDateUtils.nullToString(map.get("know_name")));
	        	comTableRow8.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }else{
        	//row7 
	        XWPFTableRow comTableRow7 = comTable.createRow();
	        comTableRow7.getCell(0).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("专业技能");
	        comTableRow7.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow7.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("技能名称");
	        comTableRow7.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow7.getCell(2).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("使用年限"); 
	        comTableRow7.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(3).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow7.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("熟悉程度");  
	        comTableRow7.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);//设置单元格竖向合并
	        comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        
	        // Four blank skill rows, as in createWord.
	        for(int i=0;i<4;i++){
	        	//row8  
	        	XWPFTableRow comTableRow8 = comTable.createRow();
	        	comTableRow8.getCell(1).setText("");
	        	comTableRow8.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(2).setText("");
	        	comTableRow8.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(3).setText("");
	        	comTableRow8.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow8.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }
       
        // Index of the first project row. For example, with no work history (1 + 4 = 5 rows) and
        // three skills (4 rows) after the 4 fixed rows, rows = 13.
        int rows = comTable.getRows().size();
        
        // Each project adds four rows; an empty list adds four blank blocks, sixteen rows.
        if(workExperience.size()>0){
        
        for(Map<String,Object> map : workExperience){
        	
        	//row9        	 
	        XWPFTableRow comTableRow9 = comTable.createRow();
	        comTableRow9.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目经验");
	        //row9-1     
	        comTableRow9.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目名称");
	        comTableRow9.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);  
	        
	        comTableRow9.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间"); 
	        comTableRow9.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow9.getCell(3).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow9.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("项目角色"); 
	        comTableRow9.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        //row9-2
	        XWPFTableRow comTableRow10 = comTable.createRow();
	        comTableRow10.setHeight(1000); //设置行高	 
	        comTableRow10.getCell(1).setText(StringDateUtils.nullToString(map.get("work_name")));
	        comTableRow10.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow10.getCell(2).setText(StringDateUtils.nullToString(map.get("start_time"))+"-"+StringDateUtils.nullToString(map.get("byzd1")));
	        comTableRow10.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow10.getCell(3).setText(StringDateUtils.nullToString(map.get("xmjs_name")));
	        comTableRow10.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        // Column 0 of the project's second row continues the merge; the fourth row gets its
	        // CONTINUE only from the loop after the section.
	        comTableRow10.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);  

	        //row9-3
	        XWPFTableRow comTableRow11 = comTable.createRow();
	        comTableRow11.setHeight(1000); //设置行高	  
	        
	        comTableRow11.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow11.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目描述");
	        comTableRow11.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow11.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        comTableRow11.getCell(2).setText(StringDateUtils.nullToString(map.get("work_desc")));
	        comTableRow11.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        // Spreads work_desc across columns 2 and 3 so the label keeps column 1.
	        comTableRow11.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
	        comTableRow11.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
	        comTableRow11.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);  
	        
	        //row9-4
	        XWPFTableRow comTableRow12 = comTable.createRow();
	        comTableRow12.setHeight(1000); //设置行高
	        
	        comTableRow12.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow12.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("个人承担工作");
	        comTableRow12.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        comTableRow12.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);    
	        comTableRow12.getCell(2).setText(StringDateUtils.nullToString(map.get("my_work")));
	        comTableRow12.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        comTableRow12.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
	        comTableRow12.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
	        
	        // Must stay equal to the number of rows each block creates, or the merge loop below
	        // covers the wrong rows.
	        works+=4;
	       
	        
        }
        
        }else{
        	// Placeholder path: works ends at 16. With rows = 13 from the example above, RESTART
        	// falls on row 13 and CONTINUE on rows 14 to 28.
        	for(int i=0;i<4;i++){
        		 //row9        	 
    	        XWPFTableRow comTableRow9 = comTable.createRow();
    	        comTableRow9.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目经验");
    	        comTableRow9.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
    	        comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER); 
    	        
    	        comTableRow9.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目名称");
    	        comTableRow9.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        
    	        comTableRow9.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("起止时间");
    	        comTableRow9.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);  
    	        
    	        comTableRow9.getCell(3).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow9.getCell(3).getParagraphs().get(0).getRuns().get(0).setText("项目角色"); 
    	        comTableRow9.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
    	        
    	        //row9-2
    	        XWPFTableRow comTableRow10 = comTable.createRow();
    	        comTableRow10.setHeight(1000); //设置行高	 
    	       
    	        comTableRow10.getCell(1).setText("");
    	        comTableRow10.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow10.getCell(2).setText("");
    	        comTableRow10.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow10.getCell(3).setText("");
    	        comTableRow10.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        
    	        //row9-3
    	        XWPFTableRow comTableRow11 = comTable.createRow();
    	        comTableRow11.setHeight(1000); //设置行高	  
    	       
    	        comTableRow11.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow11.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("项目描述");
    	        comTableRow11.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
    	        comTableRow11.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
    	        comTableRow11.getCell(2).setText("");
    	        comTableRow11.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow11.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
    	        comTableRow11.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
    	        
    	        //row9-4
    	        XWPFTableRow comTableRow12 = comTable.createRow();
    	        comTableRow12.setHeight(1000); //设置行高
    	        
    	        comTableRow12.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
    	        comTableRow12.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("个人承担工作");
    	        comTableRow12.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
    	        comTableRow12.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);    
    	        comTableRow12.getCell(2).setText("");
    	        comTableRow12.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
    	        comTableRow12.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
    	        comTableRow12.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
    	        
		        // Counts this blank block's four rows.
		        works+=4;
        	}
        }
        
        //项目经验的首列竖向合并
        comTable.getRow(rows).getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);
        
        // Marks every project row after the first as a continuation, so the section label occupies
        // one merged cell down the whole block.
        for(int i=rows+1;i<(rows+works);i++){
        	comTable.getRow(i).getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
        }
        
        // Qualifications use columns 1 and 2 only; column 3 gets an empty header cell.
        if(qualityCertification.size()>0){
	        //row17 
	        XWPFTableRow comTableRow17 = comTable.createRow();
	        comTableRow17.getCell(0).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow17.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("资质认证");
	        comTableRow17.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow17.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("资质名称");
	        comTableRow17.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("获得时间"); 
	        comTableRow17.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(3).setText(""); 
	        comTableRow17.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        
	        for(Map<String,Object> map : qualityCertification){
	        	//row18  
	        	XWPFTableRow comTableRow18 = comTable.createRow();
	        	// zz_name goes to column 1 and get_time to column 2; column 3 is left as createRow
	        	// made it.
	        	comTableRow18.getCell(1).setText(StringDateUtils.nullToString(map.get("zz_name")));
	        	comTableRow18.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow18.getCell(2).setText(StringDateUtils.nullToString(map.get("get_time")));
	        	comTableRow18.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	
	        	comTableRow18.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }else{
        	//row17 
	        XWPFTableRow comTableRow17 = comTable.createRow();
	        comTableRow17.getCell(0).getParagraphs().get(0).createRun().setBold(true);
	        comTableRow17.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("资质认证");
	        comTableRow17.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
	        comTableRow17.getCell(1).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(1).getParagraphs().get(0).getRuns().get(0).setText("资质名称");
	        comTableRow17.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
	        comTableRow17.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("获得时间"); 
	        comTableRow17.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(3).setText(""); 
	        comTableRow17.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.RESTART);
	        comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
	        
	        // Four blank qualification rows continue the label merge.
	        for(int i=0;i<4;i++){
	        	//row18  
	        	XWPFTableRow comTableRow18 = comTable.createRow();
	        	comTableRow18.getCell(1).setText("");
	        	comTableRow18.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	comTableRow18.getCell(2).setText("");
	        	comTableRow18.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
	        	
	        	comTableRow18.getCell(0).getCTTc().addNewTcPr().addNewVMerge().setVal(STMerge.CONTINUE);
	        	
	        }
        }
        
      //建立页眉footer（Header）
  		CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
  	    // The new section properties receive the header and footer references created below.
  	    XWPFHeaderFooterPolicy policy = new XWPFHeaderFooterPolicy(document,sectPr);
  	    //add header
  	    CTP ctpHeader = CTP.Factory.newInstance();
  	    CTR ctrHeader = ctpHeader.addNewR();
  	    CTText ctHeader = ctrHeader.addNewT();
  	    String headerText = "Acmesoft";
  	    ctHeader.setStringValue(headerText);
  	    XWPFParagraph headerParagraph = new XWPFParagraph(ctpHeader, document);
  	    //设置为右对齐
  	    headerParagraph.setAlignment(ParagraphAlignment.RIGHT);
  	     
  	    XWPFParagraph[] parsHeader = new XWPFParagraph[1];
  	    parsHeader[0] = headerParagraph;
  	    // Registers the right-aligned header as the DEFAULT header of the section.
  	    policy.createHeader(XWPFHeaderFooterPolicy.DEFAULT, parsHeader);
  	     
  	    //add footer
  	    CTP ctpFooter = CTP.Factory.newInstance();
  	    CTR ctrFooter = ctpFooter.addNewR();
  	    CTText ctFooter = ctrFooter.addNewT();
  	    String footerText = "Acmesoft";
  	    ctFooter.setStringValue(footerText);
  	    XWPFParagraph footerParagraph = new XWPFParagraph(ctpFooter, document);
  	    //设置居中对齐
  	    footerParagraph.setAlignment(ParagraphAlignment.CENTER);
  	    XWPFParagraph[] parsFooter = new XWPFParagraph[1];
  	    parsFooter[0] = footerParagraph;
  	    // Registers the centred footer as the DEFAULT footer of the section.
  	    policy.createFooter(XWPFHeaderFooterPolicy.DEFAULT, parsFooter);
        
		 try {
		   // document.write fills the in-memory buffer; if it throws IOException, control passes
		   // to the empty catch and the method returns null.
		   ByteArrayOutputStream ostream1 = new ByteArrayOutputStream();
		    document.write(ostream1);
		    
		    // Closing a ByteArrayOutputStream has no effect, so the buffer returned below can
		    // still be read with toByteArray or writeTo.
		    ostream1.close();
		    
		    return ostream1;
		   } catch (IOException e) {
			
		  }
		// Reached only when writing failed; the caller gets null instead of a buffer.
		return null;

	}
	
	
	
	/**
	 * Writes one project-case sheet into out as a new entry, from a single map keyed by proNum,
	 * proName, clientName, cusContact, startTime, endTime, proStatus, ptCode, proContent,
	 * proWorth, cusEvaluate, awards, pm, proDepart, proDelEntity and updateTime. The table has a
	 * fixed eighteen rows: label-value pairs in four columns, plus full-width title and text rows.
	 * The caller owns out and must have it open; only the added entry is closed.
	 */
	public static void createProjectcaseWord(ZipOutputStream out,Map<String,Object> projectcases) throws IOException
    {
		//新建document对象  
		XWPFDocument document = new XWPFDocument();
		XWPFParagraph titleParagraph = document.createParagraph();
		titleParagraph.setAlignment(ParagraphAlignment.CENTER);//文字在段落中的位置，左右居中等
		XWPFRun titleParagraphRun = titleParagraph.createRun();
		// The heading is the project-case title, black at 16 pt, above the table.
		titleParagraphRun.setText("项目案例");
		titleParagraphRun.setColor("000000");
		titleParagraphRun.setFontSize(16);
		
		XWPFTable comTable = document.createTable();  
		CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();  
		// 本次的宽度为9072 twentieths of a point = 6.3 inch  
		comTableWidth.setW(BigInteger.valueOf(9072));
		
		//row1
		XWPFTableRow comTableRow1 = comTable.getRow(0); 
		// Section title rows are 600 twips (30 pt), a little taller than the 500-twip data rows.
		comTableRow1.setHeight(600); //设置行高
		// Cell 0 is 2200 wide and the three cells added below are 2300 each, 9100 in all.
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
		comTableRow1.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow1.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目基本信息");
		// Section titles are set at 12 pt on top of bold, which sets them apart from the ordinary
		// bold labels.
		comTableRow1.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		// Three addNewTableCell calls with empty text bring row 0 to four cells before any
		// createRow, so later rows get four cells too.
		comTableRow1.addNewTableCell().setText("");
		comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow1.addNewTableCell().setText("");
		comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow1.addNewTableCell().setText("");
		comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		
		// Cell 0 restarts a horizontal merge and cells 1 to 3 continue it, so the title spans the
		// full width. The same four-line pattern recurs on each full-width row below.
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row2
		XWPFTableRow comTableRow2 = comTable.createRow();
		// First data row: project number in column 1 and project name in column 3, each next to
		// its bold label.
		comTableRow2.setHeight(500); //设置行高
		comTableRow2.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow2.getCell(0).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
		comTableRow2.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow2.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目编号");
		
		comTableRow2.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		// proNum and proName are read by key and passed through StringDateUtils.nullToString
		// before setText.
		comTableRow2.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("proNum")));
		comTableRow2.getCell(1).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow2.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow2.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow2.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		
		comTableRow2.getCell(2).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow2.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow2.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("项目名称");
		
		comTableRow2.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow2.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("proName")));
		comTableRow2.getCell(3).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow2.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow2.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row3
		XWPFTableRow comTableRow3 = comTable.createRow();
		// The client-name row has one label and a single value spread over the three remaining
		// columns.
		comTableRow3.setHeight(500); //设置行高
		comTableRow3.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow3.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("客户名称");
		comTableRow3.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow3.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow3.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("clientName")));
		comTableRow3.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
		comTableRow3.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow3.getCell(2).setText("");
		comTableRow3.getCell(3).setText("");
		// Here the merge starts at column 1, not 0, so the label keeps its own cell and clientName
		// spans columns 1 to 3.
		comTableRow3.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow3.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow3.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row4
		XWPFTableRow comTableRow4 = comTable.createRow();
		comTableRow4.setHeight(500); //设置行高
		comTableRow4.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow4.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("客户联系人");
		
		comTableRow4.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow4.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("cusContact")));
		comTableRow4.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow4.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow4.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("联系方式");
		
		comTableRow4.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
		
		comTableRow4.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("cusContact")));
		
		comTableRow4.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row5
		XWPFTableRow comTableRow5 = comTable.createRow();
		// startTime and endTime are printed as nullToString returns them, in columns 1 and 3.
		comTableRow5.setHeight(500); //设置行高
		comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow5.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow5.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("开始时间");
		
		comTableRow5.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow5.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("startTime")));
		comTableRow5.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow5.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow5.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow5.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow5.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("结束时间");
		comTableRow5.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);  
		comTableRow5.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("endTime")));
		comTableRow5.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow5.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
		
		//row6
		XWPFTableRow comTableRow6 = comTable.createRow();
		// proStatus and ptCode are written as they come from the map.
		comTableRow6.setHeight(500); //设置行高
		comTableRow6.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow6.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
		comTableRow6.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目状态");
		
		comTableRow6.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow6.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("proStatus")));
		comTableRow6.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow6.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow6.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
		comTableRow6.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow6.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("项目类型");
		
		comTableRow6.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		// ptCode fills the column beside the project-type label.
		comTableRow6.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("ptCode")));
		comTableRow6.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow6.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row7
		XWPFTableRow comTableRow7 = comTable.createRow();
		// Full-width section title at 600 twips and 12 pt, followed by the content row.
		comTableRow7.setHeight(600); //设置行高
		comTableRow7.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目实施内容");
		comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow7.getCell(1).setText("");
		comTableRow7.getCell(2).setText("");
		comTableRow7.getCell(3).setText("");
		
		comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow7.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow7.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow7.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row8
		XWPFTableRow comTableRow8 = comTable.createRow();
		// proContent is written into a bold run in cell 0 and spread over the full width by the
		// merge below. At 1200 twips (60 pt) this is the tallest row.
		comTableRow8.setHeight(1200); //设置行高
		comTableRow8.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow8.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("proContent")));
		
		comTableRow8.getCell(1).setText("");
		comTableRow8.getCell(2).setText("");
		comTableRow8.getCell(3).setText("");
		
		comTableRow8.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow8.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow8.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow8.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row9
		XWPFTableRow comTableRow9 = comTable.createRow();
		// Another full-width 12 pt title; the project-value label and text follow on the next two
		// rows.
		comTableRow9.setHeight(600); //设置行高
		comTableRow9.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目实施效果");
		comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow9.getCell(1).setText("");
		comTableRow9.getCell(2).setText("");
		comTableRow9.getCell(3).setText("");
		
		comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow9.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow9.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow9.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row10
		XWPFTableRow comTableRow10 = comTable.createRow();
		// A full-width label row without the 12 pt size used for section titles.
		comTableRow10.setHeight(500); //设置行高
		comTableRow10.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow10.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目价值");
		comTableRow10.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow10.getCell(1).setText("");
		comTableRow10.getCell(2).setText("");
		comTableRow10.getCell(3).setText("");
		
		comTableRow10.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow10.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow10.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow10.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row11
		XWPFTableRow comTableRow11 = comTable.createRow();
		comTableRow11.setHeight(500); //设置行高
		comTableRow11.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// proWorth fills a full-width bold row directly under its label.
		comTableRow11.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("proWorth")));
		comTableRow11.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow11.getCell(1).setText("");
		comTableRow11.getCell(2).setText("");
		comTableRow11.getCell(3).setText("");
		
		comTableRow11.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow11.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow11.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow11.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row12
		XWPFTableRow comTableRow12 = comTable.createRow();
		comTableRow12.setHeight(500); //设置行高
		comTableRow12.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// Full-width label for the customer evaluation that follows.
		comTableRow12.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("客户评价");
		comTableRow12.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow12.getCell(1).setText("");
		comTableRow12.getCell(2).setText("");
		comTableRow12.getCell(3).setText("");
		
		comTableRow12.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow12.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow12.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow12.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row13
		XWPFTableRow comTableRow13 = comTable.createRow();
		comTableRow13.setHeight(500); //设置行高
		comTableRow13.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// cusEvaluate is written into cell 0, then merged across all four columns.
		comTableRow13.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("cusEvaluate")));
		comTableRow13.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow13.getCell(1).setText("");
		comTableRow13.getCell(2).setText("");
		comTableRow13.getCell(3).setText("");
		
		comTableRow13.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow13.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow13.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow13.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row14
		XWPFTableRow comTableRow14 = comTable.createRow();
		comTableRow14.setHeight(500); //设置行高
		comTableRow14.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// Full-width label for awards.
		comTableRow14.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("所获奖项");
		comTableRow14.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow14.getCell(1).setText("");
		comTableRow14.getCell(2).setText("");
		comTableRow14.getCell(3).setText("");
		
		comTableRow14.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow14.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow14.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow14.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row15
		XWPFTableRow comTableRow15 = comTable.createRow();
		comTableRow15.setHeight(500); //设置行高
		comTableRow15.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// awards fills the full width the same way as proWorth and cusEvaluate.
		comTableRow15.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("awards")));
		comTableRow15.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow15.getCell(1).setText("");
		comTableRow15.getCell(2).setText("");
		comTableRow15.getCell(3).setText("");
		
		comTableRow15.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow15.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow15.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow15.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row16
		XWPFTableRow comTableRow16 = comTable.createRow();
		comTableRow16.setHeight(600); //设置行高
		comTableRow16.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// Last section title, opening the management block of label-value pairs.
		comTableRow16.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目管理信息");
		comTableRow16.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow16.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow16.getCell(1).setText("");
		comTableRow16.getCell(2).setText("");
		comTableRow16.getCell(3).setText("");
		
		comTableRow16.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow16.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow16.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow16.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row17
		XWPFTableRow comTableRow17 = comTable.createRow();
		// Returns to the two-pair layout: pm in column 1 and proDepart in column 3.
		comTableRow17.setHeight(500); //设置行高
		comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow17.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目经理");
		comTableRow17.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow17.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("pm")));
		
		comTableRow17.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow17.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow17.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("项目归属部门");
		comTableRow17.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); //归属部门
		
		// proDepart fills the column beside the department label.
		comTableRow17.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("proDepart")));
		comTableRow17.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row18
		XWPFTableRow comTableRow18 = comTable.createRow();
		// Final row: proDelEntity in column 1 and updateTime in column 3.
		comTableRow18.setHeight(500); //设置行高
		comTableRow18.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow18.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目交付实体");
		comTableRow18.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow18.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("proDelEntity")));
		comTableRow18.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow18.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow18.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("更新时间");
		comTableRow18.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow18.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("updateTime")));
		comTableRow18.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		
      //建立页眉footer（Header）
  		CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
  	    // Links the header and footer below to a new section-properties element on the body.
  	    XWPFHeaderFooterPolicy policy = new XWPFHeaderFooterPolicy(document,sectPr);
  	    //add header
  	    CTP ctpHeader = CTP.Factory.newInstance();
  	    CTR ctrHeader = ctpHeader.addNewR();
  	    CTText ctHeader = ctrHeader.addNewT();
  	    String headerText = "Acmesoft";
  	    ctHeader.setStringValue(headerText);
  	    XWPFParagraph headerParagraph = new XWPFParagraph(ctpHeader, document);
  	    //设置为右对齐
  	    headerParagraph.setAlignment(ParagraphAlignment.RIGHT);
  	     
  	    XWPFParagraph[] parsHeader = new XWPFParagraph[1];
  	    parsHeader[0] = headerParagraph;
  	    // The right-aligned header is registered as the section's DEFAULT header.
  	    policy.createHeader(XWPFHeaderFooterPolicy.DEFAULT, parsHeader);
  	     
  	    //add footer
  	    CTP ctpFooter = CTP.Factory.newInstance();
  	    CTR ctrFooter = ctpFooter.addNewR();
  	    CTText ctFooter = ctrFooter.addNewT();
  	    String footerText = "Acmesoft";
  	    ctFooter.setStringValue(footerText);
  	    XWPFParagraph footerParagraph = new XWPFParagraph(ctpFooter, document);
  	    //设置居中对齐
  	    footerParagraph.setAlignment(ParagraphAlignment.CENTER);
  	    XWPFParagraph[] parsFooter = new XWPFParagraph[1];
  	    parsFooter[0] = footerParagraph;
  	    // The centred footer is registered as the section's DEFAULT footer.
  	    policy.createFooter(XWPFHeaderFooterPolicy.DEFAULT, parsFooter);
        
		   // The document is written to memory first, then copied into the zip entry.
		   ByteArrayOutputStream ostream1 = new ByteArrayOutputStream();
		    document.write(ostream1);
		    // Sets the archive-wide comment, replacing any earlier one; a missing proNum prints as
		    // null.
		    out.setComment(projectcases.get("proNum")+".docx");
		    InputStream input =new ByteArrayInputStream( ostream1.toByteArray());

		   // The entry name comes from proName, while the comment above uses proNum. A missing
		   // proName gives null.docx, and two cases with the same proName in one archive make
		   // putNextEntry throw ZipException.
		   out.putNextEntry(new ZipEntry(projectcases.get("proName")+".docx"));

		    int temp = 0;
		    // Copies the buffered bytes one at a time until read returns -1 at the end of the
		    // buffer.
		    while((temp = input.read()) != -1){
		    	out.write(temp);
		    }
		    // Ends this entry so out can accept the next one; out itself stays open.
		    out.closeEntry();
		    input.close();
		    ostream1.close();
		    

	}
	
	
	
	
	/**
	 * Builds the same eighteen-row project-case sheet as createProjectcaseWord but returns its
	 * bytes instead of adding a zip entry, so proNum and proName are used only as cell text. An
	 * IOException while writing is caught and null is returned, so callers must check the result.
	 */
	public static ByteArrayOutputStream createProjectcaseWordOne(Map<String,Object> projectcases) 
    {
		//新建document对象  
		XWPFDocument document = new XWPFDocument();
		// The title paragraph comes before the table so it renders above it.
		XWPFParagraph titleParagraph = document.createParagraph();
		titleParagraph.setAlignment(ParagraphAlignment.CENTER);//文字在段落中的位置，左右居中等
		XWPFRun titleParagraphRun = titleParagraph.createRun();
		titleParagraphRun.setText("项目案例");
		titleParagraphRun.setColor("000000");
		titleParagraphRun.setFontSize(16);
		
		// Starts as a single-cell table; row 0 below adds the other three cells.
		XWPFTable comTable = document.createTable();  
		CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();  
		// 本次的宽度为9072 twentieths of a point = 6.3 inch  
		comTableWidth.setW(BigInteger.valueOf(9072));
		
		//row1
		XWPFTableRow comTableRow1 = comTable.getRow(0); 
		// Title row of the basic-information section, 600 twips high.
		comTableRow1.setHeight(600); //设置行高
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
		comTableRow1.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow1.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目基本信息");
		comTableRow1.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		// The cells added here set the four-column count that createRow copies to every later row.
		comTableRow1.addNewTableCell().setText("");
		comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow1.addNewTableCell().setText("");
		comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow1.addNewTableCell().setText("");
		comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		
		// Merges row 0 into a single full-width title cell.
		comTableRow1.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow1.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow1.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow1.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row2
		XWPFTableRow comTableRow2 = comTable.createRow();
		// Repeats the widths of row 0 on this row: 2200 for the label and 2300 for the others.
		comTableRow2.setHeight(500); //设置行高
		comTableRow2.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow2.getCell(0).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2200));
		comTableRow2.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow2.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目编号");
		
		comTableRow2.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		// proNum and proName fill columns 1 and 3 of this row.
		comTableRow2.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("proNum")));
		comTableRow2.getCell(1).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow2.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow2.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow2.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		
		comTableRow2.getCell(2).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow2.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow2.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("项目名称");
		
		comTableRow2.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow2.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("proName")));
		comTableRow2.getCell(3).getCTTc().addNewTcPr().addNewTcW().setW(BigInteger.valueOf(2300));
		comTableRow2.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow2.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row3
		XWPFTableRow comTableRow3 = comTable.createRow();
		// clientName row; its value spans columns 1 to 3.
		comTableRow3.setHeight(500); //设置行高
		comTableRow3.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow3.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("客户名称");
		comTableRow3.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow3.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow3.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("clientName")));
		comTableRow3.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
		comTableRow3.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow3.getCell(2).setText("");
		comTableRow3.getCell(3).setText("");
		// The merge starts at column 1 so the label in column 0 stays separate.
		comTableRow3.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow3.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow3.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row4
		XWPFTableRow comTableRow4 = comTable.createRow();
		// Contact row in the same two-pair layout.
		comTableRow4.setHeight(500); //设置行高
		comTableRow4.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow4.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("客户联系人");
		
		comTableRow4.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow4.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("cusContact")));
		comTableRow4.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow4.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow4.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("联系方式");
		
		comTableRow4.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
		
		comTableRow4.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("cusContact")));
		
		comTableRow4.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow4.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row5
		XWPFTableRow comTableRow5 = comTable.createRow();
		// startTime and endTime appear as nullToString returns them.
		comTableRow5.setHeight(500); //设置行高
		comTableRow5.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow5.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow5.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("开始时间");
		
		comTableRow5.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow5.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("startTime")));
		comTableRow5.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow5.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow5.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow5.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow5.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("结束时间");
		comTableRow5.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);  
		comTableRow5.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("endTime")));
		comTableRow5.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow5.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); 
		
		//row6
		XWPFTableRow comTableRow6 = comTable.createRow();
		// proStatus and ptCode are printed as stored.
		comTableRow6.setHeight(500); //设置行高
		comTableRow6.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow6.getCell(0).getParagraphs().get(0).createRun().setBold(true);;
		comTableRow6.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目状态");
		
		comTableRow6.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow6.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("proStatus")));
		comTableRow6.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow6.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow6.getCell(2).getParagraphs().get(0).createRun().setBold(true);;
		comTableRow6.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow6.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("项目类型");
		
		comTableRow6.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow6.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("ptCode")));
		comTableRow6.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow6.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row7
		XWPFTableRow comTableRow7 = comTable.createRow();
		// 12 pt full-width title for the implementation-content section.
		comTableRow7.setHeight(600); //设置行高
		comTableRow7.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目实施内容");
		comTableRow7.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow7.getCell(1).setText("");
		comTableRow7.getCell(2).setText("");
		comTableRow7.getCell(3).setText("");
		
		comTableRow7.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow7.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow7.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow7.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row8
		XWPFTableRow comTableRow8 = comTable.createRow();
		// proContent goes in a bold full-width cell, 1200 twips (60 pt) high.
		comTableRow8.setHeight(1200); //设置行高
		comTableRow8.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow8.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("proContent")));
		
		comTableRow8.getCell(1).setText("");
		comTableRow8.getCell(2).setText("");
		comTableRow8.getCell(3).setText("");
		
		comTableRow8.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow8.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow8.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow8.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row9
		XWPFTableRow comTableRow9 = comTable.createRow();
		// Full-width 12 pt title; the value section follows on the next rows.
		comTableRow9.setHeight(600); //设置行高
		comTableRow9.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目实施效果");
		comTableRow9.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow9.getCell(1).setText("");
		comTableRow9.getCell(2).setText("");
		comTableRow9.getCell(3).setText("");
		
		comTableRow9.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow9.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow9.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow9.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row10
		XWPFTableRow comTableRow10 = comTable.createRow();
		// Label row for project value, merged to full width.
		comTableRow10.setHeight(500); //设置行高
		comTableRow10.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow10.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目价值");
		comTableRow10.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow10.getCell(1).setText("");
		comTableRow10.getCell(2).setText("");
		comTableRow10.getCell(3).setText("");
		
		comTableRow10.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow10.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow10.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow10.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row11
		XWPFTableRow comTableRow11 = comTable.createRow();
		comTableRow11.setHeight(500); //设置行高
		comTableRow11.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// proWorth text fills a full-width row.
		comTableRow11.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("proWorth")));
		comTableRow11.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow11.getCell(1).setText("");
		comTableRow11.getCell(2).setText("");
		comTableRow11.getCell(3).setText("");
		
		comTableRow11.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow11.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow11.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow11.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row12
		XWPFTableRow comTableRow12 = comTable.createRow();
		comTableRow12.setHeight(500); //设置行高
		comTableRow12.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// Label row for the customer evaluation.
		comTableRow12.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("客户评价");
		comTableRow12.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow12.getCell(1).setText("");
		comTableRow12.getCell(2).setText("");
		comTableRow12.getCell(3).setText("");
		
		comTableRow12.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow12.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow12.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow12.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row13
		XWPFTableRow comTableRow13 = comTable.createRow();
		comTableRow13.setHeight(500); //设置行高
		comTableRow13.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// cusEvaluate text fills a full-width row.
		comTableRow13.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("cusEvaluate")));
		comTableRow13.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow13.getCell(1).setText("");
		comTableRow13.getCell(2).setText("");
		comTableRow13.getCell(3).setText("");
		
		comTableRow13.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow13.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow13.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow13.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row14
		XWPFTableRow comTableRow14 = comTable.createRow();
		comTableRow14.setHeight(500); //设置行高
		comTableRow14.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// Label row for awards.
		comTableRow14.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("所获奖项");
		comTableRow14.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow14.getCell(1).setText("");
		comTableRow14.getCell(2).setText("");
		comTableRow14.getCell(3).setText("");
		
		comTableRow14.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow14.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow14.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow14.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row15
		XWPFTableRow comTableRow15 = comTable.createRow();
		comTableRow15.setHeight(500); //设置行高
		comTableRow15.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// awards text fills a full-width row.
		comTableRow15.getCell(0).getParagraphs().get(0).getRuns().get(0).setText(StringDateUtils.nullToString(projectcases.get("awards")));
		comTableRow15.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow15.getCell(1).setText("");
		comTableRow15.getCell(2).setText("");
		comTableRow15.getCell(3).setText("");
		
		comTableRow15.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow15.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow15.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow15.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row16
		XWPFTableRow comTableRow16 = comTable.createRow();
		comTableRow16.setHeight(600); //设置行高
		comTableRow16.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		// Title of the management section, at 12 pt.
		comTableRow16.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目管理信息");
		comTableRow16.getCell(0).getParagraphs().get(0).getRuns().get(0).setFontSize(12);
		comTableRow16.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		
		comTableRow16.getCell(1).setText("");
		comTableRow16.getCell(2).setText("");
		comTableRow16.getCell(3).setText("");
		
		comTableRow16.getCell(0).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.RESTART);
		comTableRow16.getCell(1).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow16.getCell(2).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		comTableRow16.getCell(3).getCTTc().addNewTcPr().addNewHMerge().setVal(STMerge.CONTINUE);
		
		//row17
		XWPFTableRow comTableRow17 = comTable.createRow();
		// pm and proDepart in the two-pair layout.
		comTableRow17.setHeight(500); //设置行高
		comTableRow17.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow17.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目经理");
		comTableRow17.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow17.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("pm")));
		
		comTableRow17.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow17.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow17.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("项目归属部门");
		comTableRow17.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER); //归属部门
		
		comTableRow17.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("proDepart")));
		comTableRow17.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow17.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		//row18
		XWPFTableRow comTableRow18 = comTable.createRow();
		// proDelEntity and updateTime close the table.
		comTableRow18.setHeight(500); //设置行高
		comTableRow18.getCell(0).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(0).getParagraphs().get(0).createRun().setBold(true);
		comTableRow18.getCell(0).getParagraphs().get(0).getRuns().get(0).setText("项目交付实体");
		comTableRow18.getCell(0).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow18.getCell(1).setText(StringDateUtils.nullToString(projectcases.get("proDelEntity")));
		comTableRow18.getCell(1).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(1).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		comTableRow18.getCell(2).getParagraphs().get(0).createRun().setBold(true);
		comTableRow18.getCell(2).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(2).getParagraphs().get(0).getRuns().get(0).setText("更新时间");
		comTableRow18.getCell(2).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		comTableRow18.getCell(3).setText(StringDateUtils.nullToString(projectcases.get("updateTime")));
		comTableRow18.getCell(3).getCTTc().addNewTcPr().addNewVAlign().setVal(STVerticalJc.CENTER);
		comTableRow18.getCell(3).getCTTc().getPList().get(0).addNewPPr().addNewJc().setVal(STJc.CENTER);
		
		
      //建立页眉footer（Header）
  		CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
  	    // The policy attaches the header and footer below to a new section on the body.
  	    XWPFHeaderFooterPolicy policy = new XWPFHeaderFooterPolicy(document,sectPr);
  	    //add header
  	    CTP ctpHeader = CTP.Factory.newInstance();
  	    CTR ctrHeader = ctpHeader.addNewR();
  	    CTText ctHeader = ctrHeader.addNewT();
  	    String headerText = "Acmesoft";
  	    ctHeader.setStringValue(headerText);
  	    XWPFParagraph headerParagraph = new XWPFParagraph(ctpHeader, document);
  	    //设置为右对齐
  	    headerParagraph.setAlignment(ParagraphAlignment.RIGHT);
  	     
  	    XWPFParagraph[] parsHeader = new XWPFParagraph[1];
  	    parsHeader[0] = headerParagraph;
  	    // Registers the right-aligned header as DEFAULT.
  	    policy.createHeader(XWPFHeaderFooterPolicy.DEFAULT, parsHeader);
  	     
  	    //add footer
  	    CTP ctpFooter = CTP.Factory.newInstance();
  	    CTR ctrFooter = ctpFooter.addNewR();
  	    CTText ctFooter = ctrFooter.addNewT();
  	    String footerText = "Acmesoft";
  	    ctFooter.setStringValue(footerText);
  	    XWPFParagraph footerParagraph = new XWPFParagraph(ctpFooter, document);
  	    //设置居中对齐
  	    footerParagraph.setAlignment(ParagraphAlignment.CENTER);
  	    XWPFParagraph[] parsFooter = new XWPFParagraph[1];
  	    parsFooter[0] = footerParagraph;
  	    // Registers the centred footer as DEFAULT.
  	    policy.createFooter(XWPFHeaderFooterPolicy.DEFAULT, parsFooter);
        
		 // Only document.write can throw in this block; on IOException the method falls through to
		 // return null.
		 try {
		   ByteArrayOutputStream ostream1 = new ByteArrayOutputStream();
		    document.write(ostream1);
		    
		    // close has no effect on a ByteArrayOutputStream, so the returned buffer keeps its
		    // bytes.
		    ostream1.close();
		    
		    return ostream1;
		   } catch (IOException e) {
			
		  }
		// Reached only when writing failed; callers receive null.
		return null;

	}
}
