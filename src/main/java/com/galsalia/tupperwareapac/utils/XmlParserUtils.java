/*
 * Flattens an XML string into one map of attribute names to values. parse builds a pull parser
 * with namespace processing off over the buffer's text and hands it to parseContent. parseContent
 * reads start tags until the first end tag and merges each tag's attributes through getAttributes,
 * so a later tag overwrites an earlier entry with the same name. For example, <a x="1"><b
 * y="2"/></a> gives {x=1, y=2}.
 */
package com.galsalia.tupperwareapac.utils;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParserUtils {

    private XmlParserUtils(){ }

    public static Map<String,String> parse(StringBuffer mBarcode) throws XmlPullParserException, IOException , NullPointerException{

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null buffer throws here and is caught below, so it yields null.
            parser.setInput(new StringReader(mBarcode.toString()));
            return parseContent(parser);
        }
        catch (Exception e){
            // Any failure, including text between tags rejected in parseContent, returns null,
            // while input whose tags carry no attributes returns an empty map.
            e.printStackTrace();
            return null;
        }

    }

    public static Map<String,String> parseContent(XmlPullParser parser) throws Exception{

        Map<String,String> mResult = new HashMap<>();

        // This value is overwritten at once, because the loop starts with next(), so the parser
        // must sit before the first tag when passed in.
        int event = parser.getEventType();


        while (true){

            event = parser.next();

            if(event == XmlPullParser.END_TAG){
                break;
            }
            // Text, whitespace or end of document between tags throws, which aborts the whole
            // parse.
            if(event != XmlPullParser.START_TAG){
                throw new Exception("Invalid tag at content parse");
            }
            try {
                // A failure reading one tag's attributes is printed and only that tag is skipped,
                // and the loop continues.
                mResult.putAll(getAttributes(parser));
            }
            catch (Exception  e){
                e.printStackTrace();
                System.err.println("Error parsing XML Read QR");
            }
        }
        return mResult;
    }


    public static Map<String,String> getAttributes(XmlPullParser parser) throws Exception{

        int a_count = parser.getAttributeCount();

        if(a_count == -1){
            throw  new Exception("Required entity attributes missing");
        }

        // The map is sized to the attribute count, and putAll then copies the entries into the
        // shared result.
        Map<String,String> map  = new HashMap<>(a_count);

        for (int i = 0 ; i < a_count; i++){
            map.put(parser.getAttributeName(i) , parser.getAttributeValue(i));
        }

        return map;
    }
}
