/*
 * Accepts a multipart upload of one image, stores it in a per-day folder under a configured root,
 * and replies with an HTML script that calls top.FormUtil.responseRteUploadResult in the parent
 * page. init reads the folder, web root and size settings. doGet and doPost both lead to
 * doRequest, which wraps the request, runs performUpload, turns any exception into a FAIL script,
 * releases the wrapper and writes the body. The stored name joins a yyyyMMdd_ prefix and a random
 * UUID, and lookupUploadFileFullName later rebuilds the web URL from that prefix.
 */
package com.star.nexcore.servlet;

import com.star.nexcore.file.FileResourceManager;

import java.awt.Image;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ImageIcon;

import nexcore.framework.core.log.LogManager;
import nexcore.framework.core.util.BaseUtils;
import nexcore.framework.core.util.StringUtils;
import nexcore.framework.online.channel.web.helper.MultipartRequestWrapper;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.SystemUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;

public class StarWebImageUploadServlet extends HttpServlet {

	static final long serialVersionUID = 4659625445018131887L;

	/**
	 * 로거 객체
	 */
	private Log logger;

	/**
	 * 인코딩 방식
	 */
	private String encoding;

	/**
	 * Folder handed to MultipartRequestWrapper for the parts of an upload in progress; read once
	 * in init.
	 */
	private String TEMP_UPLOAD_ROOT;

	private String UPLOAD_ROOT;

	/**
	 * URL prefix that lookupUploadFileFullName puts before the yyyy/MM/dd/ path; a trailing slash
	 * is added when it is missing.
	 */
	private String UPLOAD_WEBROOT;

	/**
	 * Raw size text such as "10MB"; getLong turns it into a byte count before it reaches the
	 * wrapper.
	 */
	private String MAX_FILE_SIZE;

	/**
	 * 첨부파일 저장 시 날짜 기반 디렉토리 구조
	 */
	private String DAILY_STORED_PATH_STR = "yyyy" + SystemUtils.FILE_SEPARATOR + "MM" + SystemUtils.FILE_SEPARATOR + "dd";

	/**
	 * 첨부파일 아이디의 날짜 prefix 부분 표현 방식 정의
	 */
	private String DAILY_FILE_PREFIX_STR = "yyyyMMdd_";

	/**
	 * Settings are read once for each servlet instance; encoding may stay null, in which case
	 * getEncoding falls back to FileResourceManager.
	 */
	public void init (ServletConfig servletConfig) throws ServletException {
		super.init(servletConfig);

		// 설정에서 첨부파일 업로드 관련 정의 이용
		encoding = servletConfig.getInitParameter("encoding");
		TEMP_UPLOAD_ROOT = BaseUtils.getConfiguration("webimage.upload.temp.folder");
		UPLOAD_ROOT = BaseUtils.getConfiguration("webimage.upload.root.folder");
		UPLOAD_WEBROOT = BaseUtils.getConfiguration("webimage.upload.webroot");
		MAX_FILE_SIZE = BaseUtils.getConfiguration("webimage.upload.max.size");

		logger = LogManager.getFwkLog();
	}

	@Override
	protected void doGet (HttpServletRequest request, HttpServletResponse response) throws IOException {
		doPost(request, response);
	}

	@Override
	protected void doPost (HttpServletRequest request, HttpServletResponse response) throws IOException {
		doRequest(request, response);
	}

	private void doRequest (HttpServletRequest request, HttpServletResponse response) throws IOException {
		String responseData = null;

		MultipartRequestWrapper wrapper = null;
		try {
			// The limit comes from getLong, so a size setting that is unset or cannot be parsed
			// reaches the wrapper as -1.
			wrapper = new MultipartRequestWrapper(request, TEMP_UPLOAD_ROOT, getLong(MAX_FILE_SIZE), getEncoding());

			responseData = performUpload(wrapper, response);
		} catch (Exception e) {
			e.printStackTrace();
			// wrapper is still null when its constructor threw, so the raw request parameters are
			// logged instead.
			logger.error("File processing error. parameters=" + ((wrapper == null) ? request.getParameterMap() : wrapper.getParameterMap()), e);
			// 사용자에게 에러 메시지를 내려줌
			responseData = makeErrorResponseData(e.getMessage());
		} finally {
			// Release runs in finally so the upload data is let go on success and on failure;
			// errors from release are ignored so they cannot replace the response already chosen.
			if (wrapper != null) {
				try {
					wrapper.release();
				} catch (Exception ex) {
				}
			}
		}
		// Runs after the try block has set responseData, so the client gets either the SUCCESS or
		// the FAIL script.
		writeHttpServletResponseData(request, response, responseData);
	}

	private String performUpload (MultipartRequestWrapper wrapper, HttpServletResponse response) throws Exception {
		prepare();

		int width = -1;
		String webpath;
		try {
			// A request with no file and a request with two or more files both throw; doRequest
			// turns the message into a FAIL response.
			if (!wrapper.existFiles()) {
				// 파일이 없는 경우
				throw new Exception("Can not get upload file from HttpRequest.");
			}

			List<FileItem> files = wrapper.getFiles();
			if (files.size() > 1) {
				// 복수 파일 업로드 불가능
				throw new Exception("Can not upload several files at one time.");
			}

			try {
				FileItem fi = files.get(0);

				// 이미지 파일인지 확인
				String orgFilename = fi.getName().toLowerCase();
				String[] availableExts = {
						".jpg", ".jpeg", ".gif", ".bmp", ".png", ".tif"
				};
				boolean available = false;
				for (String ext : availableExts) {
					if (orgFilename.endsWith(ext)) {
						available = true;
						break;
					}
				}
				if (!available) {
					if (logger.isDebugEnabled()) {
						logger.debug("Not image file [filename] : " + orgFilename);
					}
					throw new Exception("It's not image file.");
				}

				Date currentDate = new Date();
				String dailyUploadFilePath = getDailyUploadFilePath(currentDate);
				String dailyFilePrefix = getDailyFilePrefix(currentDate);
				// The path has the form root/yyyy/MM/dd/yyyyMMdd_<uuid>, with no extension kept
				// from the uploaded name.
				File file = new File(makeUploadFileFullName(dailyUploadFilePath, dailyFilePrefix));

				// 디렉터리 없으면 생성
				mkdirs(file);
				// 저장
				fi.write(file);

				// 이미지 크기 확인
				Image img = new ImageIcon(file.getPath()).getImage();
				width = img.getWidth(null);

				if (logger.isDebugEnabled()) {
					logger.debug("[File Id] : " + file.getName());
				}

				// Only the bare name is passed, because its yyyyMMdd_ prefix is enough to rebuild
				// the dated web path.
				webpath = lookupUploadFileFullName(file.getName());
				if (logger.isDebugEnabled()) {
					logger.debug("[Web Path] : " + webpath);
				}
			} catch (Exception e) {
				// Inner failures are wrapped, so the client sees "Upload failed." while the cause
				// stays in the logged stack trace.
				throw new Exception("Upload failed.", e);
			}
		} catch (Exception e) {
			throw e;
		}

		return makeFileUploadResponseData(webpath, width);
	}

	private void writeHttpServletResponseData (HttpServletRequest request, HttpServletResponse response, String responseData) throws IOException {
		if (responseData != null) {
			try {
				response.setContentType("text/html");

				byte[] buff = null;

				// Charset order is the servlet setting or the FileResourceManager fallback, then
				// the response's own encoding, then the platform default.
				if ((getEncoding() != null) && (getEncoding().length() >= 1)) {
					buff = responseData.getBytes(getEncoding());
				}
				else if ((response.getCharacterEncoding() != null) && (response.getCharacterEncoding().length() >= 1)) {
					buff = responseData.getBytes(response.getCharacterEncoding());
				}
				else {
					buff = responseData.getBytes();
				}

				BufferedOutputStream bos = new BufferedOutputStream(response.getOutputStream());
				if (buff != null) {
					// Content-Length를 미리 설정한 후 데이터 기록
					response.setContentLength(buff.length);
					bos.write(buff);
				}
				// 명시적으로 상태 코드 200 설정
				response.setStatus(HttpServletResponse.SC_OK);

				bos.flush();
				bos.close();
			} catch (Exception e) {
				// If writing fails, an error status with the exception text is sent instead of the
				// script.
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
			}
		}
	}

	private String makeFileUploadResponseData (String filepath, int width) {
		StringBuilder responseData = new StringBuilder();
		// The parent page's callback gets the status, web path and width as quoted string
		// arguments.
		responseData.append("<script>")
					.append("top.FormUtil.responseRteUploadResult ('SUCCESS', '" + filepath + "', '" + width + "')")
					.append("</script>");
		return responseData.toString();
	}

	private String makeErrorResponseData (String message) {
		StringBuilder responseData = new StringBuilder();
		responseData.append("<script>")
					.append("top.FormUtil.responseRteUploadResult ('FAIL', null, null, '" + StringEscapeUtils.escapeJavaScript(message) + "')")
					.append("</script>");
		return responseData.toString();
	}

	private String getEncoding () {
		// An init parameter that is blank or only whitespace counts as unset.
		if (encoding == null || encoding.trim().length() < 1) {
			return FileResourceManager.getFileUploadEncoding();
		}
		return encoding;
	}

	/**
	 * Makes sure a logger exists even if init has not set one.
	 */
	private void prepare () {
		if (logger == null) {
			logger = LogManager.getFwkLog();
		}
	}

	/**
	 * KB, MB, GB 단위를 포함할 수 있는 크기 문자열을 바이트 수로 변환합니다. 변환할 수 없으면 -1을 반환합니다.
	 */
	private long getLong (String str) {
		// Worked values: "512kb" is uppercased, cut to "512" and gives 524288; "2GB" gives 2 *
		// 1073741824. Text after the unit is dropped, and "10 MB" leaves "10 ", which fails to
		// parse and returns -1.
		if (str != null) {
			String s = str.toUpperCase();
			long multiplier = 1;
			int index;
			if ((index = s.indexOf("KB")) != -1) {
				multiplier = 1024;
				s = s.substring(0, index);
			} else if ((index = s.indexOf("MB")) != -1) {
				multiplier = 1024 * 1024;
				s = s.substring(0, index);
			} else if ((index = s.indexOf("GB")) != -1) {
				multiplier = 1024 * 1024 * 1024;
				s = s.substring(0, index);
			}
			try {
				return (Long.valueOf(s).longValue()) * multiplier;
			} catch (NumberFormatException e) {
				return -1L;
			}
		}
		return -1L;
	}

	/**
	 * 설정된 업로드 루트에 날짜를 조합한 Upload된 파일 저장 디렉토리 경로를 생성합니다.
	 *
	 * @param date 날짜
	 */
	private String getDailyUploadFilePath (Date date) {
		StringBuilder sb = new StringBuilder();

		String uploadRootPath = UPLOAD_ROOT;
		sb.append(uploadRootPath);
		// A separator is added unless the root already ends with either kind of slash.
		if (!uploadRootPath.endsWith("/") && !uploadRootPath.endsWith("\\")) {
			sb.append(SystemUtils.FILE_SEPARATOR);
		}

		// The pattern yields year, month and day joined by the platform separator, so each day
		// gets its own nested folder.
		FastDateFormat fdf = FastDateFormat.getInstance(DAILY_STORED_PATH_STR);
		sb.append(fdf.format(date));

		return sb.toString();
	}

	/**
	 * 날짜 정보가 포함된 첨부파일 아이디 prefix를 생성합니다.
	 *
	 * @param date 날짜
	 */
	private String getDailyFilePrefix (Date date) {
		FastDateFormat fdf = FastDateFormat.getInstance(DAILY_FILE_PREFIX_STR);
		return fdf.format(date);
	}

	/**
	 * 날짜별 업로드 디렉토리와 파일 prefix를 조합, 업로드된 파일의 풀 경로명을 생성합니다.
	 */
	private String makeUploadFileFullName (String storedPath, String filePrefix) {
		StringBuilder sb = new StringBuilder();
		sb.append(storedPath);
		if (!storedPath.endsWith("/") && !storedPath.endsWith("\\")) {
			sb.append(SystemUtils.FILE_SEPARATOR);
		}
		sb.append(filePrefix);
		// The UUID keeps names apart within one day's folder.
		sb.append(UUID.randomUUID().toString());
		return sb.toString();
	}

	/**
	 * 주어진 파일에 대응하는 디렉토리 경로의 존재 여부를 확인하고 없으면 디렉토리를 생성합니다.
	 */
	private boolean mkdirs (File file) {
		// Returns true when the file or its parent already exists; otherwise returns the result of
		// creating the parent chain.
		if (!file.exists()) {
			File parent = file.getParentFile();
			if ((parent != null) && (!parent.exists())) {
				return parent.mkdirs();
			}
		}
		return true;
	}

	public String lookupUploadFileFullName (String uploadFileId) {
		// The first '_' token must be the yyyyMMdd date; fewer than two tokens means no such
		// prefix and the id is rejected.
		List<String> tokens = StringUtils.stringToList(uploadFileId, '_');
		if ((tokens == null) || (tokens.size() < 2)) {
			throw new RuntimeException("Invalid upload file id. [" + uploadFileId + "]");
		}

		String uploadRootPath = UPLOAD_WEBROOT;

		if (!uploadRootPath.endsWith("/") && !uploadRootPath.endsWith("\\")) {
			uploadRootPath = uploadRootPath + "/";
		}

		// Removing the date token from the list does not change uploadFileId, which is appended
		// whole below.
		String dailyCode = tokens.remove(0);

		// 날짜 코드(yyyyMMdd)를 yyyy/MM/dd/ 경로로 변환
		StringBuilder sb = new StringBuilder();
		sb.append(uploadRootPath);
		int index = 0;
		// An eight-digit code becomes yyyy/MM/dd/; a shorter code gives only its complete leading
		// parts, so six digits give yyyy/MM/.
		if (dailyCode.length() >= 4) {
			sb.append(dailyCode.substring(index, index += 4));
			sb.append("/");
		}
		if (dailyCode.length() >= 6) {
			sb.append(dailyCode.substring(index, index += 2));
			sb.append("/");
		}
		if (dailyCode.length() >= 8) {
			sb.append(dailyCode.substring(index, index += 2));
			sb.append("/");
		}

		// The result is webroot/yyyy/MM/dd/yyyyMMdd_<uuid>, the web form of the folder that
		// makeUploadFileFullName wrote to.
		sb.append(uploadFileId);

		return sb.toString();
	}
}
