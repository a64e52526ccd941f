<?xml version="1.0" encoding="UTF-8" standalone="yes"?>
<?mso-application progid="Word.Document"?>
<w:wordDocument xmlns:w="http://schemas.microsoft.com/office/word/2003/wordml">
    <w:body>
        <w:p><w:r><w:t>${basicInfo1}</w:t></w:r></w:p>
        <w:p><w:r><w:t>${basicInfo2}</w:t></w:r></w:p>
        <w:p><w:r><w:t>${basicInfo3}</w:t></w:r></w:p>
        <w:tbl>
            <w:tblGrid>
                <w:gridCol w:w="2840"/>
                <w:gridCol w:w="2840"/>
                <w:gridCol w:w="2840"/>
            </w:tblGrid>
            <#list cells as cell>
            <w:tr>
                <w:tc><w:p><w:r><w:t>${cell.data1}</w:t></w:r></w:p></w:tc>
                <w:tc><w:p><w:r><w:t>${cell.data2}</w:t></w:r></w:p></w:tc>
                <w:tc><w:p><w:r><w:t>${cell.data3}</w:t></w:r></w:p></w:tc>
            </w:tr>
            </#list>
        </w:tbl>
    </w:body>
</w:wordDocument>
