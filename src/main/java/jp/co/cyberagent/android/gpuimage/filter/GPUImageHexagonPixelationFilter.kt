/*
 * Supplies GPUImagePixelationFilter with a fragment shader that pixelates the image into hexagons,
 * painting each pixel with the color sampled at the hexagon center chosen for it. A pixel value of
 * 1 or less leaves the image unchanged. The shader source reaches the base class through its
 * constructor, and the shader reads the same uniforms as the circle variant: the two factors, the
 * input texture and pixel.
 */
package jp.co.cyberagent.android.gpuimage.filter

class GPUImageHexagonPixelationFilter : GPUImagePixelationFilter(PIXELATION_FRAGMENT_SHADER) {
    companion object {
        /**
         * The scaled coordinates are split into tiles 3*hexWidth wide and 2*hexHeight tall, where
         * hexWidth = 2*pixel and hexHeight = 2*sqrt(3)*pixel. Each tile lists eight candidate
         * centers: three on its left edge, three on its right edge and two inside it. The loop
         * takes the first center closer than hexHeight/2, or otherwise the nearest one. Example:
         * pixel 2 gives hexWidth 4 and hexHeight about 6.93. The point x 7, y 3.5 lies in tile
         * (0,0), about 1 from center (6, 3.46), so it samples at (6*imageWidthFactor,
         * 3.46*imageHeightFactor).
         */
        const val PIXELATION_FRAGMENT_SHADER = """
                precision highp float;
                varying vec2 textureCoordinate;
                uniform float imageWidthFactor;
                uniform float imageHeightFactor;
                uniform sampler2D inputImageTexture;
                uniform float pixel;
                void main() {
                    if(pixel <= 1.0){
                        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
                    }else{
                        vec2 uv  = textureCoordinate.xy;
                        float x = uv.x / imageWidthFactor;
                        float y = uv.y / imageHeightFactor;
                        float hexWidth = pixel * 2.0;
                        float hexHeight = pixel * 2.0 * sqrt(3.0);
                        float splitRectWidth = 3.0 * hexWidth;
                        float splitRectHeight = 2.0 * hexHeight;
                        int col = int(x / splitRectWidth);
                        int row = int(y / splitRectHeight);
                        float splitRectStartX = float(col) * splitRectWidth;
                        float splitRectStartY = float(row) * splitRectHeight;
                        vec2 centerList[8];
                        centerList[0] = vec2(0.0, 0.0);
                        centerList[1] = vec2(0.0, hexHeight);
                        centerList[2] = vec2(0.0, hexHeight * 2.0);
                        
                        centerList[3] = vec2(hexWidth * 3.0 / 2.0, hexHeight / 2.0);
                        centerList[4] = vec2(hexWidth * 3.0 / 2.0, hexHeight * 3.0 / 2.0);
                        
                        centerList[5] = vec2(hexWidth * 3.0, 0.0);
                        centerList[6] = vec2(hexWidth * 3.0, hexHeight);
                        centerList[7] = vec2(hexWidth * 3.0, hexHeight * 2.0);
                        float rx = x - splitRectStartX;
                        float ry = y - splitRectStartY;
                        float minDistanceLimit = hexHeight / 2.0;
                        float minDistance = 10000.0;
                        vec2 minCenter = vec2(0.0, 0.0);
                        for(int i = 0; i < 8; i++){
                             
                            vec2 center = centerList[i];
                            float distance = distance(vec2(rx, ry), center);
                            if(distance < minDistanceLimit){
                                minDistance = distance;
                                minCenter = center;
                                break;
                            }else if(distance < minDistance){
                                minDistance = distance;
                                minCenter = center;
                            }
                        }
                        float cx = minCenter.x + splitRectStartX;
                        float cy = minCenter.y + splitRectStartY;
                        gl_FragColor = texture2D(inputImageTexture, vec2(cx * imageWidthFactor, cy * imageHeightFactor));   
                    }
                   
                    
                }
            """
    }
}
