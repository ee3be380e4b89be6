/*
 * Holds four complete HTML page templates, each with an inline stylesheet that uses the
 * sukhumvit_tadmai font. Every template contains the literal words BodyContentHTML and
 * ContentFontSize, and the two header variants also contain HeaderContentHTML and HeaderFontSize.
 * Nothing here replaces these words, so a template loaded as is shows the word BodyContentHTML,
 * and font-size:ContentFontSize is an invalid CSS value that the browser ignores. The font URL is
 * relative, so it resolves against the page's base URL. The templates differ mainly in whether a
 * bold header sits above the body, and in margins, padding and colours.
 */
package com.vellelia.android.trueyou.utils

/**
 * Only a container for the companion's strings. It has no instance state, so the templates are
 * reached through the class name.
 */
class HtmlPatternUtils {
    companion object {
        /**
         * Plain body template. The body background #00000000 is an 8-digit hex colour with zero
         * alpha, so it is fully transparent and whatever lies behind the page shows through. The
         * two .mainContentContainer rules combine under the cascade: the first sets margin and
         * padding, and the second sets font and colour. Both set width to 100%, so the later rule
         * wins with the same value. Because these fields are var, any code can reassign a
         * template, and every later reader sees the changed text.
         */
        var htmlTamplate: String = " <!DOCTYPE html> \n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "<!-- <title>embedded video</title> -->\n" +
                "</head>\n" +
                "<BODY>\n" +
                "<div id=\"contentContainer\">\n" +
                "<div class=\"mainContentContainer\">BodyContentHTML</div>\n" +
                "</div>\n" +
                "</BODY>\n" +
                "<style>\n" +
                "@font-face {\n" +
                "    font-family: sukhumvit_tadmai;\n" +
                "    src: url(\"font/sukhumvit_tadmai_text.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "    background-color:#00000000 !important;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:ContentFontSize !important;\n" +
                "    line-height: 1.7em !important;\n" +
                "    color:#000000 !important;\n" +
                "    margin:0;\n" +
                "    padding: 0px 20px 0px 20px;\n" +
                "}\n" +
                "#contentContainer {\n" +
                "    margin:15px 18px;\n" +
                "}\n" +
                ".mainContentContainer {\n" +
                "    width:100%;\n" +
                "    margin:10px 0 0 0;\n" +
                "    padding:0;\n" +
                "}\n" +
                ".mainContentContainer  {\n" +
                "    width:100%;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:ContentFontSize !important;\n" +
                "    line-height: 1.6em !important;\n" +
                "    color:#4D555E !important;\n" +
                "}\n" +
                ".responsive  {\n" +
                "    width:100%;\n" +
                "    height: auto;\n" +
                "}\n" +
                "a {\n" +
                "    color:#DA1F32 !important;\n" +
                "}\n" +
                "</style>\n" +
                "</html>\n"


        /**
         * Header-plus-body template. HeaderContentHTML is wrapped in p and strong, so the header
         * renders bold. The .headerContainer rule sizes it from HeaderFontSize with a tighter
         * 1.4em line height. #contentContainer has a -8px top margin that pulls the body up toward
         * the header. Both containers share an 18px right margin and a 15px left margin, so the
         * header and body text edges line up.
         */
        var htmlTamplateForPrivilege: String = " <!DOCTYPE html> \n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "<!-- <title>embedded video</title> -->\n" +
                "</head>\n" +
                "<BODY>\n" +
                "<div id=\"headerContainer\">\n" +
                "<div class=\"headerContainer\"><p><strong>HeaderContentHTML</strong></p></div>\n" +
                "</div>\n" +
                "<div id=\"contentContainer\">\n" +
                "<div class=\"mainContentContainer\">BodyContentHTML</div>\n" +
                "</div>\n" +
                "</BODY>\n" +
                "<style>\n" +
                "@font-face {\n" +
                "    font-family: sukhumvit_tadmai;\n" +
                "    src: url(\"font/sukhumvit_tadmai_text.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "    background-color:#00000000 !important;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:ContentFontSize !important;\n" +
                "    line-height: 1.7em !important;\n" +
                "    color:#000000 !important;\n" +
                "    margin:0;\n" +
                "    padding: 0px 20px 0px 20px;\n" +
                "}\n" +
                "#contentContainer {\n" +
                "    margin:-8px 18px 0px 15px;\n" +
                "}\n" +
                ".mainContentContainer  {\n" +
                "    width:100%;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:ContentFontSize !important;\n" +
                "    line-height: 1.6em !important;\n" +
                "    color:#4D555E !important;\n" +
                "}\n" +
                "#headerContainer {\n" +
                "    margin:0px 18px 0px 15px;\n" +
                "}\n" +
                ".headerContainer  {\n" +
                "    width:100%;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:HeaderFontSize !important;\n" +
                "    line-height: 1.4em !important;\n" +
                "    color:#4D555E !important;\n" +
                "}\n" +
                ".responsive  {\n" +
                "    width:100%;\n" +
                "    height: auto;\n" +
                "}\n" +
                "a {\n" +
                "    color:#DA1F32 !important;\n" +
                "}\n" +
                "</style>\n" +
                "</html>\n"


        /**
         * Article template. Unlike the others, it has no viewport meta tag and sets no
         * line-height. Its body text is #292B2C, with word-break: break-word so long words wrap.
         * Every img and iframe is stretched to full width, and min-height makes each iframe at
         * least 768 pixels tall whatever its content. In the .video-container rule, position is
         * declared twice, and the later absolute value wins under the cascade. That places the
         * matching embeds at the top-left corner of their positioned ancestor.
         */
        var htmlTemplateForArticleDetail: String = " <!DOCTYPE html> \n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<!-- <title>embedded video</title> -->\n" +
                "</head>\n" +
                "<BODY>\n" +
                "<div id=\"contentContainer\">\n" +
                "<div class=\"mainContentContainer\">BodyContentHTML</div>\n" +
                "</div>\n" +
                "</BODY>\n" +
                "<style>\n" +
                "@font-face {\n" +
                "    font-family: sukhumvit_tadmai;\n" +
                "    src: url(\"font/sukhumvit_tadmai_text.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "   background-color:#00000000 !important;\n" +
                "   font-family:sukhumvit_tadmai;\n" +
                "   font-size:ContentFontSize !important;\n" +
                "   color:#292B2C !important;\n" +
                "   margin:0;\n" +
                "   word-break: break-word;\n" +
                "   padding: 0px 20px 0px 20px;\n" +
                "}\n" +
                "img {\n" +
                "   width: 100%;\n" +
                "   height: auto;\n" +
                "}\n" +
                "iframe {\n" +
                "   display: block;\n" +
                "   width: 100%;\n" +
                "   border: 0;\n" +
                "   max-width: 100%;\n" +
                "   max-height: auto;\n" +
                "   min-height: 768px;\n" +
                "}\n" +
                ".video-container iframe, .video-container object, .video-container embed {\n" +
                "   position:relative;\n" +
                "   position:absolute;\n" +
                "   top:0;\n" +
                "   left:0;\n" +
                "   width: 100%;\n" +
                "   max-width: 100%;\n" +
                "   max-height: auto;\n" +
                "}\n" +
                "#contentContainer {\n" +
                "    margin:15px 18px;\n" +
                "}\n" +
                ".mainContentContainer {\n" +
                "    width:100%;\n" +
                "    margin:10px 0 0 0;\n" +
                "    padding:0;\n" +
                "}\n" +
                ".mainContentContainer  {\n" +
                "    width:100%;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:ContentFontSize !important;\n" +
                "    color:#292B2C !important;\n" +
                "}\n" +
                "a {\n" +
                "    color:#DA1F32 !important;\n" +
                "}\n" +
                "</style>\n" +
                "</html>\n"

        /**
         * Dialog variant of the header template. It halves the body side padding to 10px and drops
         * the content's side margins to zero while keeping the -8px pull toward the header. Only
         * the header is indented, by 15px on each side. Links get word-break: break-all, so a long
         * URL wraps at any character instead of overflowing the width.
         */
        var htmlTemplateForWebViewDialogFreeGift: String = " <!DOCTYPE html> \n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "<!-- <title>embedded video</title> -->\n" +
                "</head>\n" +
                "<BODY>\n" +
                "<div id=\"headerContainer\">\n" +
                "<div class=\"headerContainer\"><p><strong>HeaderContentHTML</strong></p></div>\n" +
                "</div>\n" +
                "<div id=\"contentContainer\">\n" +
                "<div class=\"mainContentContainer\">BodyContentHTML</div>\n" +
                "</div>\n" +
                "</BODY>\n" +
                "<style>\n" +
                "@font-face {\n" +
                "    font-family: sukhumvit_tadmai;\n" +
                "    src: url(\"font/sukhumvit_tadmai_text.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "    background-color:#00000000 !important;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:ContentFontSize !important;\n" +
                "    line-height: 1.7em !important;\n" +
                "    color:#000000 !important;\n" +
                "    margin:0;\n" +
                "    padding: 0px 10px 0px 10px;\n" +
                "}\n" +
                "#contentContainer {\n" +
                "    margin:-8px 0px 0px 0px;\n" +
                "}\n" +
                ".mainContentContainer  {\n" +
                "    width:100%;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:ContentFontSize !important;\n" +
                "    line-height: 1.6em !important;\n" +
                "    color:#4D555E !important;\n" +
                "}\n" +
                "#headerContainer {\n" +
                "    margin:0px 15px 0px 15px;\n" +
                "}\n" +
                ".headerContainer  {\n" +
                "    width:100%;\n" +
                "    font-family:sukhumvit_tadmai;\n" +
                "    font-size:HeaderFontSize !important;\n" +
                "    line-height: 1.4em !important;\n" +
                "    color:#4D555E !important;\n" +
                "}\n" +
                ".responsive  {\n" +
                "    width:100%;\n" +
                "    height: auto;\n" +
                "}\n" +
                "a {\n" +
                "    color:#DA1F32 !important;\n" +
                "    word-break: break-all;\n" +
                "}\n" +
                "</style>\n" +
                "</html>\n"
    }
}
